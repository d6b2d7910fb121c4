// Stand-in for the Fleet host: its plug-in kernel.
package fleet.kernel.plugins

interface Plugin<T> {
  val key: Key<T>
  /**
   * This is an extension on ContributionScope, so callers invoke it inside with(plugin) on a
   * scope.
   */
  fun ContributionScope.load(pluginScope: PluginScope)
  interface Key<T>
}

class ContributionScope
class PluginScope
