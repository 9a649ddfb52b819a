package app.scroll.fling

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import app.elverio.ui.OfferTile
import ru.telvoro.quabebex.presentation.model.OfferModel
import swipe.swipeable

// Kind 0 builds the swipe modifier of the sheet from its state holder and anchors,
// kind 1 is a grid item that shows the last offer of the list.
class SheetOfferItem private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val index: Int,
    private val extra: Any?
) {
    /**
     * Kind 0: index is the fallback y offset and extra holds the anchors.
     */
    constructor(
        owner: SheetStateHolder,
        index: Int,
        anchors: Map<Float, SheetValue>,
    ) : this(0, owner, index, anchors)

    /**
     * Kind 1: owner is the offer list and extra is the select callback.
     */
    constructor(
        offers: List<OfferModel>,
        index: Int,
        onSelect: (OfferModel) -> Unit,
    ) : this(1, offers, index, onSelect)

    @Composable
    fun buildModifier(modifier: Modifier): Modifier {
        // A kind 1 instance fails these casts with ClassCastException.
        val holder = owner as SheetStateHolder
        @Suppress("UNCHECKED_CAST")
        val anchors = extra as Map<Float, SheetValue>
        val layout = modifier
            .offset {
                // Falls back to the sheet height until the state has an offset
                val offset = holder.anchoredState.offset.value
                IntOffset(0, if (offset.isNaN()) index else offset.roundToInt())
            }
            .swipeable(
                state = holder.anchoredState,
                anchors = anchors,
                orientation = Orientation.Vertical
            )
        val state = holder.anchoredState
        // Keyed on the state, so the same connection is kept across recompositions.
        val connection = remember(state) { AccountComponent(state) }
        return layout.nestedScroll(
            connection = connection,
            dispatcher = null
        )
    }

    @Composable
    fun LazyGridItemScope.Item() {
        @Suppress("UNCHECKED_CAST")
        val offers = owner as List<OfferModel>
        @Suppress("UNCHECKED_CAST")
        val onSelect = extra as (OfferModel) -> Unit
        // Shown only while the list size differs from index and index is below 40
        if (index != offers.size && index < 40) {
            // An empty offer list shows nothing.
            val item = offers.lastOrNull()
            if (item != null) {
                OfferTile(
                    item,
                    onClick = {
                        onSelect(item)
                    }
                )
            }
        }
    }
}
