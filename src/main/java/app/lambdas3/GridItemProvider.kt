/*
 * Builds the item definitions for one line of a lazy grid. It reads an ActionsConfig, either the
 * holder's cached copy or the value of its Compose State, while snapshot read observation is
 * suspended. It then asks the config for that line's slots and turns each (type,
 * PackedConstraints) pair into one item through the holder's connectionBlock. A null config yields
 * an empty list.
 */
package app.lambdas3

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchScope
import app.connection.StringUtils
import app.swipe.math.PackedConstraints
import kotlin.jvm.internal.Ref

class GridItemProvider(val holder: GridContentHolder) : LazyGridPrefetchScope {
  fun buildSlotItems(line: Int): ArrayList<Any?> {
    val itemDefinitions = ArrayList<Any?>()
    val owner = holder
    // read the configuration without registering snapshot read observers
    val snapshot = StringUtils.current()
    val observer = snapshot?.observer()
    val afterChange = StringUtils.enterNonObservable(snapshot)
    try {
      val cached = if (owner.useCache) owner.cachedConfig else (owner.configState as androidx.compose.runtime.State<*>).value as ActionsConfig?
      if (cached != null) {
        val counter = Ref.IntRef()
        // One counter, starting at 1, is shared by every MultiCaseLambda built in the loop below,
        // so changes made through one lambda are seen by the others.
        counter.element = 1
        val slots = cached.slotsFactory(line) as List<*>
        val size = slots.size
        for (index in 0 until size) {
          val pair = slots[index] as Pair<*, *>
          val block = owner.connectionBlock
          val theType = (pair.first as Number).toInt()
          val constraints = pair.second as PackedConstraints
          val value = constraints.value
          val factory = MultiCaseLambda(null, counter, slots, line, cached)
          val itemDefinition = block.a(theType, value, factory, false)
          itemDefinitions.add(itemDefinition)
        }
      }
    } finally {
      // Runs in finally so that the snapshot and its observer are restored even when a cast or the
      // slots factory throws.
      StringUtils.restore(snapshot, afterChange, observer)
    }
    return itemDefinitions
  }
}
