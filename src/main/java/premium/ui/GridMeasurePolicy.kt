/*
 * Measures the children for a two-column layout and passes them, with the computed size, to a
 * placement object that positions them. Mode 0 reads exactly four children, which GridPlacement
 * places. Any other mode takes any count, splits it into groups of four plus up to three
 * leftovers, and hands them to LinePlacement. In every mode the reported width is the value a_2.h
 * gives for the incoming constraints.
 */
package premium.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.swipe.math.a_2

class GridMeasurePolicy(
  val spacing: Int,
  val cellSize: Int,
  val mode: Int,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: a_2):
      MeasureResult {
    when (mode) {
      0 -> {
                  run {
                      val placeables = ArrayList<Placeable>(measurables.size)
                      val iterator = measurables.iterator()
                      while (iterator.hasNext()) {
                          val measurable = iterator.next()
                          // Each child's range is what a_2.h and a_2.j give, minus cellSize,
                          // halved by integer division. With 400 and cellSize 16 that is (400 −
                          // 16) / 2 = 192, and 401 also gives 192 because the odd unit is dropped.
                          val maxWidth = a_2.h(constraints)
                          val maxRemaining = (maxWidth - cellSize)
                          val halfMax = (maxRemaining / 2)
                          val minWidth = a_2.j(constraints)
                          val minRemaining = (minWidth - cellSize)
                          val halfMin = (minRemaining / 2)
                          val childConstraints = a_2.a(constraints, halfMin, halfMax, 0, 0, 12)
                          val placeable = measurable.i0(childConstraints)
                          placeables.add(placeable)
                      }

                      // Here get throws IndexOutOfBoundsException with fewer than two children.
                      // GridPlacement also reads indices 2 and 3, so this mode needs four.
                      val first = placeables.get(0)
                      val second = placeables.get(1)
                      val firstWidth = first.o
                      val firstHeight = first.p
                      val secondHeight = second.p
                      // Only the first two placeables' p values and one spacing enter the height.
                      val height = (spacing + firstHeight + secondHeight)

                      val width = a_2.h(constraints)
                      val result = MeasureScope.A1(this, width, height, GridPlacement(placeables, firstWidth, cellSize, firstHeight, spacing, secondHeight))

                      return result
                  }
      }
      else -> {
                  // Seven children give one group of four (rowCount 1) and remainder 3, so
                  // fullCount 4 is the index of the first leftover.
                  val rowCount = (measurables.size / 4)
                  val remainder = (measurables.size % 4)
                  val fullCount = (measurables.size - remainder)
                  var height = 0
                  val hasRows = (rowCount > 0)
                  val placeables = ArrayList<Placeable>(measurables.size)
                  var index = 0
                  val iterator = measurables.iterator()
                  while (iterator.hasNext()) {
                      val measurable = iterator.next()
                      val nextIndex = (index + 1)
                      // a single leftover item keeps the incoming constraints
                      val childConstraints = if (index >= fullCount && remainder == 1) {
                          constraints
                      } else {
                          val maxWidth = a_2.h(constraints)
                          val maxRemaining = (maxWidth - cellSize)
                          val halfMax = (maxRemaining / 2)
                          val minWidth = a_2.j(constraints)
                          val minRemaining = (minWidth - cellSize)
                          val halfMin = (minRemaining / 2)
                          a_2.a(constraints, halfMin, halfMax, 0, 0, 12)
                      }
                      placeables.add(measurable.i0(childConstraints))
                      index = nextIndex
                  }

                  val width = a_2.h(constraints)
                  val size = placeables.size
                  val groups = (size / 4)
                  val rest = (size % 4)
                  if (groups > 0) {
                      // Every group is charged placeable 0's and placeable 1's p plus two
                      // spacings. With p 100 and 80, spacing 8 and two groups, the height is 188 *
                      // 2 + 16 = 392.
                      height = (placeables.get(0).p + placeables.get(1).p + spacing) * groups + groups * spacing
                  }
                  // A remainder of 1 or 2 adds the last placeable's p plus spacing, and 3 adds the
                  // first one's. With 0 nothing is added, so an empty list measures to height 0.
                  if (rest != 1 && rest != 2) {
                      if (rest == 3) {
                          height += placeables.first().p + spacing
                      }
                  } else {
                      height += placeables.last().p + spacing
                  }
                  // cellSize becomes the horizontal gap and spacing the vertical pad. The
                  // remainder picks the leftover arrangement, fullCount is its first index, and
                  // kind is fixed at 1.
                  return MeasureScope.A1(this, width, height, LinePlacement(hasRows, rowCount, placeables, cellSize, spacing, remainder, fullCount, 1))
      }
    }
  }
}
