// Stand-in for the Fleet host: its Kotlin node types.
package fleet.org.jetbrains.kotlin

enum class KtNodeTypes { CLASS, OBJECT_DECLARATION, CLASS_BODY, FUN, BLOCK, PROPERTY }
