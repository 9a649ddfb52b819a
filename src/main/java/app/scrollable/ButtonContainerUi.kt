/*
 * Lays out a list of button models in a horizontal line, and the caller draws each one through a
 * content lambda that gets the item, its index and a Modifier to apply. ButtonContainer picks the
 * layout from style.mode: FixedSpacingMode gives a plain Row and ScrollablePadding gives a
 * LazyRow. Both show only the first style.columnCount models and apply style.contentPadding.
 */
package app.scrollable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerStyle
import kotlin.collections.take

object ButtonContainerUi {

    @Composable
    fun <T> ButtonContainer(
        buttonModel: List<T>,
        style: TorleViaContainerStyle,
        modifier: Modifier,
        content: @Composable (T, Int, Modifier) -> Unit
    ) {
        // take returns the whole list when columnCount is larger than its size, so 2 models with
        // columnCount 4 shows 2 buttons. The Row gets contentPadding as an outer modifier padding,
        // but the LazyRow takes it as contentPadding, so that padding scrolls with the items.
        when (val mode = style.mode) {
            is FixedSpacingMode -> FixedArrangementRow(
                buttonModel.take(style.columnCount),
                mode,
                style,
                modifier.padding(style.contentPadding),
                content
            )
            is ScrollablePadding -> PaddedColumn(
                buttonModel.take(style.columnCount),
                mode,
                modifier,
                content,
                style.contentPadding
            )
        }
    }
 

    @Composable
    private fun <T> FixedArrangementRow(
        buttonModel: List<T>,
        mode: FixedSpacingMode,
        style: TorleViaContainerStyle,
        modifier: Modifier,
        content: @Composable (T, Int, Modifier) -> Unit
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = mode.arrangement,
            verticalAlignment = Alignment.Top
        ) {
            buttonModel.forEachIndexed { index, button ->
                // Отступ paddingBetween между соседними кнопками
                if (index > 0 && mode.paddingBetween > 0.dp) { 
                    Spacer(modifier = Modifier.width(mode.paddingBetween))
                }

                // When isScrollable is set, each button gets weight 1. The width left after the
                // spacers is then split equally, one third each for 3 buttons.
                val buttonModifier = if (style.isScrollable) {
                    Modifier.weight(1f)
                } else {
                    Modifier
                }

                content(button, index, buttonModifier)
            }
        }
    }

    @Composable
    private fun <T> PaddedColumn(
        buttonModel: List<T>,
        mode: ScrollablePadding,
        modifier: Modifier,
        content: @Composable (T, Int, Modifier) -> Unit,
        contentPadding: PaddingValues
    ) {
        LazyRow(
            modifier = modifier,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(mode.paddingBetween.dp)
        ) {
            // The key is the position, so item state stays with the slot and does not follow a
            // model that moves.
            itemsIndexed(buttonModel, key = { index, item -> index }) { index, button ->
                val buttonModifier = Modifier
                    .fillMaxWidth()

                content(button, index, buttonModifier)
            }
        }
    }
}
