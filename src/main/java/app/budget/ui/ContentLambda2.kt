/*
 * Supplies composable bodies through one four-argument function, with kind choosing which body
 * runs: a numbered radio row, a loading or detail view for a PointSelectionViewState, a loading or
 * card view for a PointScreenState, or an OfferIconView picked from a list. The second argument is
 * an item index or a loading flag, the third is the Composer and the fourth holds changed flags;
 * the first is never read. The captured value changes type per kind, so each kind must be paired
 * with its matching captured type or the casts throw ClassCastException.
 */
package app.budget.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cashback.state.OfferIcon
import cashbackui.OfferIconView
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import deliverystate.PointSelectionViewState
import deliveryui.LoadingPlaceholder
import deliveryui.renderBranchDetails
import pickupstate.PointScreenState
import pickupui.PointCard
import app.composables2.SkeletonScreen
import garrovo.ViennaSimpleCell

/**
 * captured holds the per-kind input (a click callback, a state object or an ArrayList).
 * selectedIndex is the checked number for kind 0, is passed on to renderBranchDetails or PointCard
 * for kinds 1 and 2, and is the divisor of the list index otherwise.
 */
class ContentLambda2(
    private val captured: Any?,
    private val selectedIndex: Int,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // items(30) { index -> ... }: one radio row per number, 1-based
                @Suppress("UNCHECKED_CAST")
                val onClick = captured as (Int) -> Unit
                val index = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                // When the caller left the 0x30 bits unset, the composer is asked whether the
                // index changed, and the flags gain 32 if it did or 16 if not.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only when the flags masked by 0x91 equal 144. Flags
                // of 16 from the step above mask to 16, so the row body runs; flags of 144 from
                // the caller mask to 144 and let the row be skipped.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // Rows are 1-based: index 0 shows 1, so with selectedIndex 3 the row at index
                    // 2 is the checked one.
                    val value = index + 1
                    // The click lambda is cached in the slot table and rebuilt only when the
                    // callback or the row value changes, so recompositions with the same inputs
                    // hand clickable the same instance.
                    val invalid = composer.changed(onClick) or composer.changed(value)
                    var onClickItem: Any? = composer.rememberedValue()
                    if (invalid || onClickItem === Composer.Empty) {
                        onClickItem = { onClick(value) }
                        composer.updateRememberedValue(onClickItem)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = Modifier.clickable(onClick = onClickItem as () -> Unit)
                    val isChecked = selectedIndex == value
                    ViennaSimpleCell(
                        TitleFirstContent(TextValue(value.toString()), null),
                        RadioContent(isChecked),
                        modifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        504,
                    )
                } else {
                    // Neither the index nor the caller's flags call for a redraw, so the composer
                    // keeps the row from the last composition.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val state = captured as PointSelectionViewState
                val isLoading = p2 as Boolean
                val composer = p3 as Composer
                // While loading, only the placeholder is drawn and state.point is never read.
                if (isLoading) {
                    composer.startReplaceGroup(1596410162)
                    LoadingPlaceholder(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1596501116)
                    val point = state.point
                    // A null point produces an empty group, so nothing is shown under the screen
                    // rather than a failure.
                    if (point == null) {
                        composer.startReplaceGroup(1596501115)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1596501116)
                        renderBranchDetails(point, selectedIndex, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val state = captured as PointScreenState
                val isLoading = p2 as Boolean
                val composer = p3 as Composer
                if (isLoading) {
                    composer.startReplaceGroup(651395523)
                    SkeletonScreen(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(651486477)
                    val point = state.point
                    if (point == null) {
                        composer.startReplaceGroup(651486476)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(651486477)
                        PointCard(point, selectedIndex, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // items wrap around the list, so the index is taken modulo its size
                val list = captured as java.util.ArrayList<*>
                val realIndex = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                // Same changed-flag handling as the radio row: the icon is recomposed only when
                // the index changed or the caller's flags demand it.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (composer.changed(realIndex)) 32 else 16
                }
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // The index wraps at selectedIndex: with selectedIndex 4, index 9 reads
                    // element 1. selectedIndex must be between 1 and the list size, because 0
                    // throws ArithmeticException and a larger value can index past the end.
                    OfferIconView(list[realIndex % selectedIndex] as OfferIcon, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
