/*
 * Draws the given chip models as one horizontally scrolling row, one chip per model in iteration
 * order. The style sets the outer padding and the gap between chips. If no style is passed, the
 * TordaLixStyleDefaults values are used. The scroll state is remembered across recompositions
 * unless the caller passes one to read or drive the scroll.
 */
package alrazo.tordalix

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import chipsitem.ChipsItemFromModel
import chips.item.ChipsItemModel
import ru.telvoro.alrazo.compose.widget.tordaLix.ViennaTordaLixStyle

object TordaLix {

    @Composable
    fun tordaLix(
        chipsItems: Iterable<ChipsItemModel>,
        modifier: Modifier = Modifier,
        scrollState: ScrollState = rememberScrollState(),
        style: ViennaTordaLixStyle = TordaLixStyleDefaults.create()
    ) {
        // Scroll comes before padding, so the padding is part of the scrolled content and moves
        // with the chips; the height is the children's minimum intrinsic height.
        Row(
            modifier
                .horizontalScroll(scrollState)
                .height(IntrinsicSize.Min)
                .padding(style.contentPadding()),
            horizontalArrangement = Arrangement.spacedBy(style.chipSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty iterable leaves an empty row that still takes up its padding.
            chipsItems.forEach { chipItem ->
                ChipsItemFromModel(
                    chipItem,
                    Modifier.weight(1f)
                )
            }
        }
    }

}
