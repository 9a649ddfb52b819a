/*
 * Places a flat list of placeables from top to bottom: first as groups of four, then up to three
 * leftovers. Each group puts two items side by side with one more under each, and a running y
 * carries the end of one group to the start of the next. Both kinds take the same steps and differ
 * only when three leftovers remain: kind 0 puts the last one under the left item, any other kind
 * under the right one. The caller supplies the leftover count and the index where the leftovers
 * begin.
 */
package premium.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class LinePlacement(
  val hasRows: Boolean,
  val rowCount: Int,
  val placeables: ArrayList<Placeable>,
  val gap: Int,
  val pad: Int,
  val arrangement: Int,
  val startIndex: Int,
  val kind: Int,
) : Function1<PlacementScope, Unit> {
  override fun invoke(scope: PlacementScope) {
    when (kind) {
      0 -> {
                          var y: Int
                          if (hasRows) {
                              y = 0
                              // each group of four: two side by side, each with one more below it
                              for (row in 0 until rowCount) {
                                  // Group row covers indices row*4 to row*4+3, so rowCount groups
                                  // need at least 4 * rowCount placeables.
                                  val base = (row * 4)

                                  val topLeft = placeables.get(base)
                                  val topRight = placeables.get(base + 1)
                                  val bottomLeft = placeables.get(base + 2)
                                  val bottomRight = placeables.get(base + 3)

                                  val leftWidth = topLeft.width
                                  val leftHeight = topLeft.height
                                  val rightHeight = topRight.height
                                  with(scope) { topLeft.place(0, y) }
                                  // The right column starts gap past the top-left item's width,
                                  // and the bottom-right item reuses that x.
                                  val rightX = (leftWidth + gap)
                                  with(scope) { topRight.place(rightX, y, 0.0f) }
                                  with(scope) { bottomLeft.place(0, y + leftHeight + pad, 0.0f) }
                                  with(scope) { bottomRight.place(rightX, y + rightHeight + pad, 0.0f) }
                                  // y advances by both top items' heights plus two pads; the lower
                                  // items' heights are not added. With heights 100 and 80 and pad
                                  // 8, y moves by 196.
                                  y += pad * 2 + (leftHeight + rightHeight)
                              }
                          } else {
                              // With no groups, the leftovers start at the top.
                              y = 0
                          }
                          // arrangement is the leftover count and startIndex the first leftover;
                          // any value outside 1 to 3 places nothing more.
                          when (arrangement) {
                              1 -> {
                                  val single = placeables.get(startIndex)
                                  with(scope) { single.place(0, y) }
                              }
                              2 -> {
                                  val left = placeables.get(startIndex)
                                  val right = placeables.get(startIndex + 1)
                                  val leftWidth = left.width
                                  with(scope) { left.place(0, y) }
                                  val rightX = (leftWidth + gap)
                                  with(scope) { right.place(rightX, y, 0.0f) }
                              }
                              3 -> {
                                  val left = placeables.get(startIndex)
                                  val right = placeables.get(startIndex + 1)
                                  // With three leftovers, last() is the item at startIndex + 2
                                  // when the list ends right after them.
                                  val below = placeables.last()
                                  val leftWidth = left.width
                                  val leftHeight = left.height
                                  with(scope) { left.place(0, y) }
                                  val rightX = (leftWidth + gap)
                                  with(scope) { right.place(rightX, y, 0.0f) }
                                  // Kind 0 puts the third leftover at x 0, pad below the left
                                  // item's height.
                                  val belowY = (y + leftHeight + pad)
                                  with(scope) { below.place(0, belowY, 0.0f) }
                              }
                          }
      }
      else -> {
                          var y: Int
                          if (hasRows) {
                              y = 0
                              // each group of four: two side by side, each with one more below it
                              for (row in 0 until rowCount) {
                                  val base = (row * 4)

                                  val topLeft = placeables.get(base)
                                  val topRight = placeables.get(base + 1)
                                  val bottomLeft = placeables.get(base + 2)
                                  val bottomRight = placeables.get(base + 3)

                                  val leftWidth = topLeft.width
                                  val leftHeight = topLeft.height
                                  val rightHeight = topRight.height
                                  with(scope) { topLeft.place(0, y) }
                                  val rightX = (leftWidth + gap)
                                  with(scope) { topRight.place(rightX, y, 0.0f) }
                                  with(scope) { bottomLeft.place(0, y + leftHeight + pad, 0.0f) }
                                  with(scope) { bottomRight.place(rightX, y + rightHeight + pad, 0.0f) }
                                  y += pad * 2 + (leftHeight + rightHeight)
                              }
                          } else {
                              y = 0
                          }
                          // Leftovers are handled as in kind 0 except when there are three.
                          when (arrangement) {
                              1 -> {
                                  val single = placeables.get(startIndex)
                                  with(scope) { single.place(0, y) }
                              }
                              2 -> {
                                  val left = placeables.get(startIndex)
                                  val right = placeables.get(startIndex + 1)
                                  val leftWidth = left.width
                                  with(scope) { left.place(0, y) }
                                  val rightX = (leftWidth + gap)
                                  with(scope) { right.place(rightX, y, 0.0f) }
                              }
                              3 -> {
                                  // the last item goes under the right-hand one
                                  val left = placeables.get(startIndex)
                                  val right = placeables.get(startIndex + 1)
                                  val below = placeables.last()
                                  val leftWidth = left.width
                                  val rightHeight = right.height
                                  with(scope) { left.place(0, y) }
                                  val rightX = (leftWidth + gap)
                                  with(scope) { right.place(rightX, y, 0.0f) }
                                  // The third leftover shares the right item's x and drops pad
                                  // below its height. With y 196, right height 80 and pad 8, it
                                  // lands at y 284.
                                  val belowY = (y + rightHeight + pad)
                                  with(scope) { below.place(rightX, belowY, 0.0f) }
                              }
                          }
      }
    }
  }
}
