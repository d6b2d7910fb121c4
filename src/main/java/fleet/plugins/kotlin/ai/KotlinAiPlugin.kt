/*
 * Registers Kotlin support with the AI frontend when the plugin loads: a syntax tree context
 * collector for the Kotlin language id and a producer of regular expressions for Kotlin
 * declarations. The collector is assembled from three node collectors, each keyed by Kotlin node
 * types.
 */
package fleet.plugins.kotlin.ai

import fleet.ai.frontend.api.DefaultClassSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFieldSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFunctionSyntaxTreeNodeCollector
import fleet.ai.frontend.api.grammaticRegExpProducer
import fleet.ai.frontend.api.syntaxTreeContextCollector
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.language.kotlin.kotlinId
import fleet.org.jetbrains.kotlin.KtNodeTypes

class KotlinAiPlugin: Plugin<Unit> {

  /**
   * The companion object is the key, so every instance reports the same key.
   */
  override val key: Plugin.Key<Unit> = KotlinAiPlugin

  override fun ContributionScope.load(pluginScope: PluginScope) {
    // Only the class collector receives the file type collector; the class and function collectors
    // also take the node types of their bodies.
    syntaxTreeContextCollector(kotlinId) { fileTypeContextCollector ->
      listOf(
        DefaultClassSyntaxTreeNodeCollector(
          fileTypeContextCollector,
          listOf(KtNodeTypes.CLASS, KtNodeTypes.OBJECT_DECLARATION),
          listOf(KtNodeTypes.CLASS_BODY)
        ),
        DefaultFunctionSyntaxTreeNodeCollector(
          listOf(KtNodeTypes.FUN),
          listOf(KtNodeTypes.BLOCK)
        ),
        DefaultFieldSyntaxTreeNodeCollector(
          listOf(KtNodeTypes.PROPERTY)
        )
      )
    }
    grammaticRegExpProducer(kotlinId, KotlinGrammaticRegExpProducer())
  }

  companion object : Plugin.Key<Unit>
}
