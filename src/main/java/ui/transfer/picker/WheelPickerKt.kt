/*
 * Draws a vertical wheel of formatted values. Five rows show at once, the middle one sits on a
 * highlighted band, and flings snap to whole rows. The list opens at initialIndex. Each time
 * scrolling stops, it reports firstVisibleItemIndex. Because of the two-row top padding, that item
 * lies in the centre slot when its offset is zero. rememberUpdatedState keeps that report on the
 * latest callback without restarting the effect.
 */
package ui.transfer.picker

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.times
import app.theme.textStyleOf
import app.ui.text.ViennaText
import app.ui.typography.TextType
import app.ui.wheelpicker.WheelPickerColors
import app.ui.wheelpicker.WheelPickerDefaults
import app.util2.ListFormatter

/**
 * onSnappedValue receives an index into values.items, not the item itself.
 */
@Composable
fun WheelPicker(values: ListFormatter, initialIndex: Int, onSnappedValue: (Int) -> Unit) {
    val currentOnSnappedValue = rememberUpdatedState(onSnappedValue)
    val colors = WheelPickerDefaults.colors()
    val dimensions = WheelPickerDefaults.dimensions()

    Box(
        modifier = Modifier.composed {
            // Highlights the row in the centre of the picker
            drawBehind {
                // The band is one row tall and vertically centred: with itemHeight 40px and a
                // 200px-high picker, it spans 80px to 120px, the third row, matching the padding
                // below.
                val itemHeight = dimensions.itemHeight.toPx()
                drawRect(
                    color = colors.selectionColor,
                    topLeft = Offset(0f, (size.height - itemHeight) / 2),
                    size = Size(size.width, itemHeight)
                )
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // initialFirstVisibleItemIndex applies only when the state is first remembered, so a later
        // initialIndex does not move the list.
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
        val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }

        // Reports the centred row once scrolling has stopped
        LaunchedEffect(listState.isScrollInProgress) {
            if (!listState.isScrollInProgress) {
                currentOnSnappedValue.value(listState.firstVisibleItemIndex)
            }
        }

        // Every row has this fixed height so that the band, the five-row height and the padding
        // line up.
        val itemHeight = dimensions.itemHeight
        val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
        // Five rows are visible; the padding lets the first and last rows reach the centre
        LazyColumn(
            modifier = Modifier.height(5 * itemHeight),
            state = listState,
            contentPadding = PaddingValues(vertical = itemHeight * 2),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            items(values.items) { item ->
                Box(
                    modifier = Modifier.height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // Every row gets the same text colour, textColor(true), whether or not it is
                    // centred.
                    WheelPickerItem(text = item, colors = colors, textType = values.textType)
                }
            }
        }
    }
}

@Composable
fun WheelPickerItem(
    text: AnnotatedString,
    colors: WheelPickerColors,
    textType: TextType,
    modifier: Modifier = Modifier
) {
    // The style comes from the formatter's textType, so all rows of one wheel share it.
    val textStyle = textStyleOf(textType)
    ViennaText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = colors.textColor(true).value,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
