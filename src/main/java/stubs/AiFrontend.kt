// Stand-in for the Fleet host: its AI frontend, and an example host (main).
package fleet.ai.frontend.api

import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.language.kotlin.kotlinId
import fleet.plugins.kotlin.ai.KotlinAiPlugin

/**
 * Yields regular-expression strings that locate the declaration of the named class, function or
 * field; main and the test concatenate the three lists and apply each pattern.
 */
interface GrammaticRegExpProducer {
  fun produceFunctionExpressions(nameOfObject: String): List<String>
  fun produceClassExpressions(nameOfObject: String): List<String>
  fun produceFieldExpressions(nameOfObject: String): List<String>
}

class FileTypeContextCollector

data class DefaultClassSyntaxTreeNodeCollector(
  val fileTypeContextCollector: FileTypeContextCollector, val nodeTypes: List<Any>, val bodyTypes: List<Any>
)

data class DefaultFunctionSyntaxTreeNodeCollector(val nodeTypes: List<Any>, val bodyTypes: List<Any>)

data class DefaultFieldSyntaxTreeNodeCollector(val nodeTypes: List<Any>)

/**
 * Shared registries keyed by language id, filled by the registration extensions below and read by
 * main; a second registration for the same id replaces the first.
 */
val syntaxTreeContextCollectors = mutableMapOf<String, (FileTypeContextCollector) -> List<Any>>()
val grammaticRegExpProducers = mutableMapOf<String, GrammaticRegExpProducer>()

fun ContributionScope.syntaxTreeContextCollector(languageId: String, factory: (FileTypeContextCollector) -> List<Any>) {
  syntaxTreeContextCollectors[languageId] = factory
}

fun ContributionScope.grammaticRegExpProducer(languageId: String, producer: GrammaticRegExpProducer) {
  grammaticRegExpProducers[languageId] = producer
}

/**
 * Loading the plugin must come first, since both lookups use !! and throw a NullPointerException
 * when nothing was registered for kotlinId; args[0] must exist as the searched name.
 */
fun main(args: Array<String>) {
  with(KotlinAiPlugin()) { ContributionScope().load(PluginScope()) }
  syntaxTreeContextCollectors[kotlinId]!!(FileTypeContextCollector()).forEach(::println)
  with(grammaticRegExpProducers[kotlinId]!!) {
    println(produceClassExpressions(args[0]) + produceFunctionExpressions(args[0]) + produceFieldExpressions(args[0]))
  }
}
