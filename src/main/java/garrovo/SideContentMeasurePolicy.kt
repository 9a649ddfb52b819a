/*
 * Measures a row with a required left slot and an optional right slot, found by layout id, and
 * passes the sizes to SafeLayoutBlock for placement. The slot that reverseOrder measures first
 * gets a width cap, and the other gets what remains. The right slot's y offset comes from the
 * verticalAlignment state read during measuring.
 */
package garrovo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.ui.layout.VerticalAlignment2
import ui.viennaSafeLayout

internal
class SideContentMeasurePolicy(
	private val startSpacing: Dp,
	private val endSpacing: Dp,
	private val reverseOrder: Boolean,
	private val centerVerticalForSlots: Dp,
	private val verticalAlignment: MutableState<VerticalAlignment2?>
) : MeasurePolicy {

	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		val leftId = "leftSideContent"
		// first throws if no child carries the left id, so that slot is required.
		val leftContent =
			measurables.first { it.layoutId == leftId }

		val rightId = "rightSideContent"
		val rightContentOrNull =
			measurables.firstOrNull { it.layoutId == rightId }

		// With no right slot, the left child keeps the incoming constraints and sits at the
		// origin.
		if (rightContentOrNull == null) {
			val placeable = leftContent.measure(constraints)
			return viennaSafeLayout(constraints.maxWidth, placeable.height) {
				placeable.placeRelative(0, 0)
			}
		}

		val rightContent: Measurable = rightContentOrNull

		val startSpacingPx = startSpacing.roundToPx()

		val constraintsMaxWidth = constraints.maxWidth
		val constraintsMaxWidthMinusStartSpacing = constraintsMaxWidth - startSpacingPx

		val childConstraints = constraints

		// E.g. max 300, start spacing 16, end spacing 8: left cap 284, right cap 276, both floored
		// at 0.
		val leftChildConstraints = childConstraints.copy(minWidth = 0, maxWidth = constraintsMaxWidthMinusStartSpacing.coerceAtLeast(0))
		val rightChildConstraints = leftChildConstraints.copy(maxWidth = (leftChildConstraints.maxWidth - endSpacing.roundToPx()).coerceAtLeast(0))

		val leftPlaceable: Placeable
		val rightPlaceable: Placeable

		// The first slot gets the tighter cap; the second gets the left cap minus the first slot's
		// actual width.
		if (reverseOrder) {
			rightPlaceable =  rightContent.measure(rightChildConstraints)
			leftPlaceable = leftContent.measure(leftChildConstraints.copy(maxWidth = (leftChildConstraints.maxWidth - rightPlaceable.width).coerceAtLeast(0)))
		} else {
			leftPlaceable = leftContent.measure(rightChildConstraints)
			rightPlaceable = rightContent.measure(leftChildConstraints.copy(maxWidth = (leftChildConstraints.maxWidth - leftPlaceable.width).coerceAtLeast(0)))
		}

		val centerVerticalForSlotsPx = centerVerticalForSlots.roundToPx()

		val maxWidth = constraints.maxWidth

		val containerHeight =
			maxOf(leftPlaceable.height, rightPlaceable.height)

		var rightOffsetY = 0

		rightOffsetY = when(verticalAlignment.value) {
			null -> { 0 }
			VerticalAlignment2.Center -> {
				if (rightPlaceable.height < centerVerticalForSlotsPx) {
					// E.g. threshold 48px, container 60, right height 20: min(60, 48) − 20 = 28,
					// offset 14; a right slot 48px or taller stays at 0.
					val minus = containerHeight.coerceAtMost(centerVerticalForSlotsPx) - rightPlaceable.height
					minus / 2
				} else {
					rightOffsetY
				}
			}
			VerticalAlignment2.Bottom -> {
				val minus = containerHeight - rightPlaceable.height
				minus / 2
			}
		}

		return viennaSafeLayout(
			maxWidth,
			containerHeight,
			SafeLayoutBlock(leftPlaceable, containerHeight, rightPlaceable, startSpacingPx, constraintsMaxWidth, rightOffsetY, )
		)
	}
}
