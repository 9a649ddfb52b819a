/*
 * Builds the two parts of an expanding list of text lines: a per-index modifier that fades and
 * shifts an item by its visibility flag, and a column that draws the lines with fixed insets. The
 * flags are shared mutable states, so switching one recomposes the matching item.
 */
package vienna.labelbuttons.container

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.async.rememberVisibilityStates
import app.ui.theme2.ItemTextColor
import theme.LocalViennaTypography

// Модификатор появления элемента: прозрачность и сдвиг по вертикали из его состояния видимости.
internal class ItemRevealModifier(
    private val visibilityStates: List<MutableState<Boolean>>,
) {
    @Composable
    operator fun invoke(index: Int): Modifier {
        // The index must lie within visibilityStates. Reading value here subscribes the item to
        // its flag, and rememberVisibilityStates turns the flag into an animated alpha and
        // vertical offset.
        val (alpha, translationY) = rememberVisibilityStates(visibilityStates[index].value)
        return Modifier.graphicsLayer(
            alpha = alpha.value,
            translationY = translationY.value,
        )
    }
}

// Колонка текстовых строк внутри AnimatedVisibility.
internal class ItemsColumnContent(
    private val items: List<String>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the last line gets a 24 dp bottom gap that closes the block, so three lines get
            // gaps of 2, 2 and 24 dp.
            items.forEachIndexed { index, item ->
                Text(
                    modifier = Modifier.padding(
                        start = 88.dp,
                        end = 24.dp,
                        bottom = if (index == items.lastIndex) 24.dp else 2.dp,
                    ),
                    text = item,
                    color = ItemTextColor,
                    style = LocalViennaTypography.current.b3Regular,
                )
            }
        }
    }
}
