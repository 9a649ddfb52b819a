/*
 * Lays out chip models in three ways that share one style: a horizontally scrolling Row, a LazyRow
 * driven by a caller-owned LazyListState, and a wrapping FlowRow. All three read padding and the
 * gap between chips from the style, and only FlowRow uses the style's height as the gap between
 * wrapped lines. The default style gives 24dp horizontal and 16dp vertical padding, 8dp between
 * chips and 16dp between lines.
 */
package app.tordalix

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chips.item.ChipsItemFromModel
import chips.item.ChipsItemModel
import ru.telvoro.alrazo.compose.widget.suggestChips.ViennaTordaLixStyle

@Composable
fun ChipsFlow(
    chips: Iterable<ChipsItemModel>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    style: ViennaTordaLixStyle = DefaultViennaTordaLixStyle(
        PaddingValues(24.dp, 16.dp),
        8.dp,
        16.dp
    )
) {
    // Padding comes after horizontalScroll, so it sits inside the scrolled content and moves with
    // it. IntrinsicSize.Min together with fillMaxHeight on each chip makes every chip as tall as
    // the tallest one.
    Row(
        modifier
            .horizontalScroll(scrollState)
            .height(IntrinsicSize.Min)
            .padding(style.padding),
        horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        verticalAlignment = Alignment.Top
    ) {
        chips.forEach { ChipsItemFromModel(it, Modifier.fillMaxHeight(1.0f)) }
    }
}

@Composable
fun ChipsFlowState(
    chips: ArrayList<ChipsItemModel>,
    modifier: Modifier = Modifier,
    state: LazyListState,
    style: ViennaTordaLixStyle = DefaultViennaTordaLixStyle(
        PaddingValues(24.dp, 16.dp),
        8.dp,
        16.dp
    )
) {
    // The positional arguments are modifier, state, contentPadding, reverseLayout off, horizontal
    // arrangement and vertical alignment.
    LazyRow(
        modifier,
        state,
        style.padding,
        false,
        Arrangement.spacedBy(style.spacing.dp),
        Alignment.Top
    ) {
        // Unlike ChipsFlow, these chips keep their own heights and are aligned to the top.
        items(chips) { component ->
            ChipsItemFromModel(component)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipsSurface(
    chipsItems: List<ChipsItemModel>,
    modifier: Modifier = Modifier,
    style: ViennaTordaLixStyle = DefaultViennaTordaLixStyle(
        PaddingValues(24.dp, 16.dp),
        8.dp,
        16.dp
    )
) {
    // A chip that does not fit the remaining width starts a new line, with style.height as the
    // vertical gap between lines.
    FlowRow(
        modifier
            .padding(style.padding),
        horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        verticalArrangement = Arrangement.spacedBy(style.height.dp)
    ) {
        chipsItems.forEach {
            ChipsItemFromModel(
                it
            )
        }
    }
}
