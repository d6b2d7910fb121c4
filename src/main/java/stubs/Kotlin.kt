// Stand-in for the Fleet host: its Kotlin language id.
package fleet.language.kotlin

/**
 * Must equal the id the plug-in registers under, or the map lookups return null.
 */
val kotlinId = "kotlin"
