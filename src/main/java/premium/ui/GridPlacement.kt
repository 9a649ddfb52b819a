/*
 * Places exactly four placeables, read by index, in a two-by-two pattern; with fewer, get throws.
 */
package premium.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class GridPlacement(
  val placeables: ArrayList<Placeable>,
  val startX: Int,
  val gapX: Int,
  val startY: Int,
  val gapY: Int,
  val rowOffset: Int,
) : Function1<PlacementScope, Unit> {
  // Two side by side on top, the third under the first and the fourth under the second.
  override fun invoke(scope: PlacementScope) {
          val topLeft = placeables.get(0)
          with(scope) { topLeft.place(0, 0) }

          val topRight = placeables.get(1)
          // The right column begins gapX past startX, and GridMeasurePolicy passes the first
          // placeable's o and cellSize here. Each lower item sits gapY below its column's offset:
          // startY on the left, rowOffset on the right.
          val rightX = (startX + gapX)
          with(scope) { topRight.place(rightX, 0, 0.0f) }

          val bottomLeft = placeables.get(2)
          val bottomLeftY = (startY + gapY)
          with(scope) { bottomLeft.place(0, bottomLeftY, 0.0f) }

          val bottomRight = placeables.get(3)
          val bottomRightX = (startX + gapX)
          val bottomRightY = (rowOffset + gapY)
          with(scope) { bottomRight.place(bottomRightX, bottomRightY, 0.0f) }
  }
}
