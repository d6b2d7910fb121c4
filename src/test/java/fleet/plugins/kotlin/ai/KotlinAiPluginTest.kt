/*
 * Loads the Kotlin AI plugin and checks that its collector factory yields three entries and its
 * patterns find three declarations in sample text.
 */
package fleet.plugins.kotlin.ai

import fleet.ai.frontend.api.*
import fleet.kernel.plugins.*
import fleet.language.kotlin.kotlinId
import kotlin.test.*

class KotlinAiPluginTest {
  @Test
  fun loadRegistersCollectorsAndProducerThatFindsDeclarations() {
    with(KotlinAiPlugin()) { ContributionScope().load(PluginScope()) }
    assertEquals(3, syntaxTreeContextCollectors[kotlinId]!!(FileTypeContextCollector()).size)
    val text = "class A<T> { val ab = a() }\nfun <T> T.a() = 1\nval a = A<Int>()"
    with(grammaticRegExpProducers[kotlinId]!!) {
      val found = (produceClassExpressions("A") + produceFunctionExpressions("a") + produceFieldExpressions("a"))
        .flatMap { Regex(it).findAll(text).map { match -> match.value }.toList() }
      assertEquals(listOf("class A", "fun <T> T.a(", "val a"), found)
    }
  }
}
