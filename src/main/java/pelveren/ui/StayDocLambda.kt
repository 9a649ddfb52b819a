/*
 * Builds Compose callbacks from one class whose invoke dispatches on caseIndex, so a single type
 * stands in for many lambdas over the same State. Case 0 fills a LazyListScope from a
 * ListFormatter held in the state. The other cases cast their argument to a DrawScope or
 * GraphicsLayerScope and hand it the state's value as a colour, long or float. The state is read
 * inside invoke, so each call sees its current value, not the one at construction.
 */
package pelveren.ui

import accountdetails.widgets.ListItemInvoker
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.cache.state.ComposableLambda
import app.compose.common.LazyItemRenderer
import app.tordefen.NavStateLambda
import app.util2.ListFormatter
import cashback.ui3.StateValueUtils
import colors.ColorValue

/** Shared lambda bodies over one [State]; [caseIndex] selects which body runs. */
class StayDocLambda(
    val state: State<*>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument type must match caseIndex, and the state value must have the type its case
     * casts to; otherwise the cast throws ClassCastException when invoked.
     */
    override operator fun invoke(p: Any?) {
        when (this.caseIndex) {
            0 -> {
                val scope = p as LazyListScope
                val items = (state.value as ListFormatter).items
                // The key, content-type and item-content callbacks all receive this same list
                // object, and count comes from the same read of state.value.
                val list = ListFormatter(items)
                val keyLambda = NavStateLambda(16)
                val contentTypeLambda = NavStateLambda(17)
                val count = items.size
                val key = ListItemInvoker(18, keyLambda, list)
                val contentType = ListItemInvoker(19, contentTypeLambda, list)
                val itemContent = LazyItemRenderer(list, 4)
                scope.items(count, key, contentType, ComposableLambda(itemContent, true, 802480018))
            }
            1 -> (p as DrawScope).D((state.value as ColorValue).value)
            // Accepting any Number lets Int, Long or Float state values reach the scope as a
            // float.
            2 -> (p as GraphicsLayerScope).c((state.value as Number).toFloat())
            3 -> (p as DrawScope).D((state.value as ColorValue).value)
            4 -> (p as DrawScope).D((state.value as ColorValue).value)
            5 -> (p as DrawScope).D((state.value as ColorValue).value)
            6 -> (p as DrawScope).D((state.value as ColorValue).value)
            7 -> (p as DrawScope).D((state.value as ColorValue).value)
            8 -> (p as DrawScope).D((state.value as ColorValue).value)
            9 -> (p as DrawScope).drawRoundRect(
                color = (state.value as ColorValue).value,
                cornerRadius = CornerRadius(with(p) { 12.toDp() }.value)
            )
            10 -> (p as DrawScope).D((state.value as ColorValue).value)
            11 -> (p as DrawScope).D((state.value as ColorValue).value)
            12 -> (p as DrawScope).D((state.value as ColorValue).value)
            13 -> (p as DrawScope).D((state.value as ColorValue).value)
            14 -> (p as DrawScope).D((state.value as ColorValue).value)
            15 -> (p as DrawScope).D((state.value as ColorValue).value)
            16 -> (p as DrawScope).D((state.value as ColorValue).value)
            // Cases 17 to 25 read the state through StateValueUtils.getStateLong rather than
            // casting it to ColorValue.
            17 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            18 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            19 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            20 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            21 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            22 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            23 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            24 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            25 -> (p as DrawScope).D(StateValueUtils.getStateLong(state))
            26 -> (p as DrawScope).D((state.value as ColorValue).value)
            27 -> (p as DrawScope).D((state.value as ColorValue).value)
            28 -> (p as DrawScope).D((state.value as ColorValue).value)
            else -> {
                // Every caseIndex outside 0..28, negative ones included, runs this branch; the
                // second call gets density times 25, for example 50f at density 2.
                val scope = p as GraphicsLayerScope
                scope.l((state.value as Number).toFloat())
                scope.k(scope.density * 25f)
            }
        }
    }
}
