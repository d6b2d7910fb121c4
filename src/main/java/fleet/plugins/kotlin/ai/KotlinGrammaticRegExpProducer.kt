/*
 * Builds regular expressions that match Kotlin function, class, interface, object and property
 * declarations of a given name.
 */
package fleet.plugins.kotlin.ai

import fleet.ai.frontend.api.GrammaticRegExpProducer

class KotlinGrammaticRegExpProducer : GrammaticRegExpProducer {
  override fun produceFunctionExpressions(nameOfObject: String): List<String> {
    // For the name foo, this matches "fun <T> List<T>.foo(", with the optional receiver group
    // consuming "List<T>.".
    return listOf(
      """\b(fun)(\s*(<.*>)\s*|\s+)([a-zA-Z0-9_]+\s*(<.*>)?\.\s*)?$nameOfObject\s*\("""
    )
  }

  override fun produceClassExpressions(nameOfObject: String): List<String> {
    return listOf(
      """\b(class|interface|object)\s+$nameOfObject\s*(<[^>]*>)?\b"""
    )
  }

  override fun produceFieldExpressions(nameOfObject: String): List<String> {
    return listOf(
      """\b(val|var)\s+$nameOfObject\b"""
    )
  }
}
