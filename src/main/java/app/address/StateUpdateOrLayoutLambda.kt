package app.address

import androidx.compose.foundation.lazy.LazyListScope
import app.budget.ui.ContentLambda2
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState

/**
 * Shared function object over a list and a size:
 *  - variant 0 puts the list and the size into [SetMeetingDetailsState];
 *  - variant 1 places every child at x = 0, offset by half of the space it leaves;
 *  - any other variant adds `size * 2` items to a lazy column.
 */
internal class StateUpdateOrLayoutLambda(
    private val items: ArrayList<Any?>,
    private val size: Int,
    private val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes variant 2, the lazy-list branch. Note that the arguments come in the opposite order to
     * the primary constructor.
     */
    constructor(size: Int, items: ArrayList<Any?>) : this(items, size, 2)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // p1 must be a SetMeetingDetailsState, or this throws ClassCastException.
                return (p1 as SetMeetingDetailsState).copy(items = items, size = size)
            }
            1 -> {
                val scope = p1 as androidx.compose.ui.layout.d1_2
                val list = items
                for (i in 0 until list.size) {
                    val placeable = list[i] as androidx.compose.ui.layout.e1_2
                    // Offset is (size - p) / 2 with integer division. For example, size 100 and p
                    // 40 give 30, and p 41 gives 29.
                    androidx.compose.ui.layout.d1_2.A(scope, placeable, 0, (size - placeable.p) / 2)
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                // The item count is doubled: size 3 adds 6 items.
                scope.items(size * 2, itemContent = ContentLambda2(items, size, 3))
                return Unit
            }
        }
    }
}
