/*
 * Packs several unrelated callbacks into one Function1 class. The integer typeId picks the branch
 * of invoke, and owner carries the object that branch acts on. arity and bounds carry two integers
 * whose meaning depends on the branch: offset limits, a size, indices or string resource ids.
 */
package app.scroll.fling

import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.capture.DialogBuilder
import privilege.commission.PrivilegeStateLambda
import app.resources11.StringResources
import app.ui.checks.Preconditions
import app.ui.compose11.SelectionLayoutInput
import app.ui.textlayout.SelectionLayoutHolder
import certificatecreate.ui.ActionFunction1

/**
 * Shared function object; [typeId] selects which behavior [invoke] runs.
 */
class ActionLambda : Function1<Any, Any> {
    val typeId: Int
    val arity: Int
    val bounds: Int
    val owner: Any

    /**
     * Stores the same fields as the other constructor but takes the parameters in a different
     * order, and here owner must be a Function.
     */
    constructor(arity: Int, bounds: Int, owner: Function<*>, typeId: Int) {
        this.typeId = typeId
        this.arity = arity
        this.bounds = bounds
        this.owner = owner
    }

    constructor(owner: Any, arity: Int, bounds: Int, typeId: Int) {
        this.typeId = typeId
        this.owner = owner
        this.arity = arity
        this.bounds = bounds
    }

    /**
     * Each branch casts owner and p1 to the types it needs, so a mismatched typeId or argument
     * fails with ClassCastException. Every branch except typeId 0 returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when (typeId) {
            0 -> {
                val owner = owner as SheetStateHolder
                p1 as Density
                // Truncates the swipe offset to Int and clamps it to arity..bounds, so 350.7 with
                // bounds 0..300 gives IntOffset(0, 300). coerceIn throws if arity exceeds bounds.
                val offsetY = owner.swipeState.offset.value.toInt().coerceIn(arity, bounds)
                IntOffset(0, offsetY)
            }
            1 -> {
                val placeables = owner as ArrayList<*>
                val placementScope = p1 as Placeable.PlacementScope
                val width = arity
                val height = bounds
                // Every placeable gets x = -arity, and only index 1 gets a y derived from the
                // first placeable minus bounds. The last argument counts down, so with three
                // placeables index 0 passes 2f and index 2 passes 0f.
                placeables.forEachIndexed { acc, item ->
                    val placeable = item as Placeable
                    val yPosition = if (acc == 1) {
                        (placeables[0] as Placeable).p - height
                    } else {
                        0
                    }
                    placementScope.v(
                        placeable,
                        -width,
                        yPosition,
                        (placeables.lastIndex - acc).toFloat()
                    )
                }
                Unit
            }
            2 -> {
                val block = owner as (Int) -> Unit
                p1 as Boolean
                // The callback runs with bounds only when the two stored values differ.
                if (arity != bounds) {
                    block(bounds)
                }
                Unit
            }
            3 -> {
                val path = owner as AndroidPath
                val layoutInput = p1 as SelectionLayoutInput
                val textState = layoutInput.paragraph
                val start = layoutInput.localIndex(arity)
                val end = layoutInput.localIndex(bounds)
                val text = textState.text as CharSequence
                // The local indices must satisfy 0 <= start <= end <= text length before the
                // layout is asked for a selection path.
                if (start < 0 || start > end || end > text.length) {
                    Preconditions.fail(
                        "start($start) or end($end) is out of " +
                            "range [0..${text.length}], or start > end!"
                    )
                }
                val selectionText = Path()
                val selectionLayoutHolder = textState.layout as SelectionLayoutHolder
                selectionLayoutHolder.layout.getSelectionPath(start, end, selectionText)
                val topPadding = selectionLayoutHolder.topPadding
                // Shifts the path down by the top padding, skipped when the padding is 0 or
                // nothing was selected. A padding of 4 moves it by 4 before the paragraph top is
                // applied.
                if (topPadding != 0 && !selectionText.isEmpty) {
                    selectionText.offset(0f, topPadding.toFloat())
                }
                val androidPathWrapper = AndroidPath(selectionText)
                androidPathWrapper.translate(Offset(0f, layoutInput.top))
                path.addPath(androidPathWrapper)
                Unit
            }
            else -> {
                // In the fallback branch, arity and bounds serve as the title and message resource
                // ids, the positive button runs the owner action, and the dialog is not
                // cancelable.
                val action = owner as () -> Unit
                p1 as DialogBuilder
                p1.setTitleRes(arity)
                p1.setMessageRes(bounds)
                p1.setPositiveButtonText(StringResources.yes)
                p1.positiveAction = ActionFunction1(action, 21)
                p1.setNegativeButtonText(StringResources.no)
                p1.negativeAction = PrivilegeStateLambda(22)
                p1.cancelable = false
                Unit
            }
        }
    }
}
