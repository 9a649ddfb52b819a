/*
 * Lays out a swipeable sheet inside a BoxWithConstraints scope. The body and trailing content
 * report their heights through onSizeChanged into remembered int states, and those heights key a
 * remembered anchor map. Once the content height is known, the anchors and the sheet height go to
 * a SheetOfferItem, whose modifier offsets the sheet and makes it swipe. The trailing content
 * follows the anchored state's offset.
 */
package app.scroll.fling

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import ru.telvoro.uiext.dpToPx

// Content of the sheet's BoxWithConstraints: measures the body, builds the swipe anchors
// from the measured sizes and places the optional trailing content on top of the sheet.
class BoxSheetContent(
    val hiddenEnabled: Boolean,
    val holder: SheetStateHolder,
    val fitToContents: Boolean,
    val hasTrailingContent: Boolean,
    val trailingContent: @Composable (modifier: Modifier) -> Unit,
    val bodyContent: @Composable (modifier: Modifier, contentModifier: Modifier, topOffset: Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A value of -1 means not measured yet: the anchors stay empty and the sheet gets no swipe
        // modifier until the content reports a size.
        val trailingHeight = remember { mutableIntStateOf(-1) }
        val contentHeight = remember { mutableIntStateOf(-1) }
        // Keyed on maxHeight, so new constraints reset it; it is the fallback offset while the
        // anchored state has no offset.
        val sheetHeight = remember(scope.constraints.maxHeight) { mutableIntStateOf(scope.constraints.maxHeight) }
        // Height of the trailing content, which stays 0 when there is none.
        val height = remember { mutableIntStateOf(0) }
        // The status bar inset converted to pixels as a float; it keeps the top anchor below the
        // status bar.
        val statusBarHeight = LocalContext.current.dpToPx(WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value)
        val maxHeight = scope.constraints.maxHeight

        // Anchor offsets of the sheet, recomputed whenever one of the measured sizes changes
        val newAnchors = remember(
            hiddenEnabled,
            trailingHeight.intValue,
            contentHeight.intValue,
            maxHeight,
            holder,
            height.intValue,
            statusBarHeight
        ) {
            // Keys are vertical offsets, so two states that land on the same offset collapse and
            // the later write wins.
            val anchors = mutableMapOf<Float, SheetValue>()
            if (contentHeight.intValue == -1) {
                return@remember mutableStateOf<Map<Float, SheetValue>>(anchors)
            }

            if (fitToContents) {
                // The expanded anchor exists only when the content fills the constraints; its
                // offset leaves room for the status bar and the trailing content.
                if (contentHeight.intValue >= maxHeight) {
                    anchors[height.intValue + statusBarHeight] = SheetValue.EXPANDED
                }

                // With maxHeight 2000 and content 1200, 1000 < 1200, so HALF_EXPANDED sits at
                // offset 200.
                if (maxHeight / 2 < contentHeight.intValue) {
                    anchors[
                        (contentHeight.intValue - (maxHeight / 2)).toFloat()
                    ] = SheetValue.HALF_EXPANDED
                }
                // Here trailingHeight holds the height from the body's outer modifier, so content
                // 1200 and outer 300 give offset 900.
                anchors[
                    (contentHeight.intValue - trailingHeight.intValue).toFloat()
                ] = SheetValue.PARTIALLY_EXPANDED
                //hiddenEnabled = true, if hidden is allowed
                if (hiddenEnabled) {
                    anchors[(contentHeight.intValue).toFloat()] = SheetValue.HIDDEN
                }
            } else {
                // The room left under the status bar and the trailing content.
                val peekHeight = maxHeight - statusBarHeight - height.intValue
                anchors[
                    if (contentHeight.intValue >= peekHeight) {
                        // With maxHeight 2000, status bar 60 and trailing 100, peekHeight is 1840.
                        // Content of 1900 anchors at 160, while content of 800 anchors at 1200.
                        height.intValue + statusBarHeight
                    } else {
                        (maxHeight - contentHeight.intValue).toFloat()
                    }
                ] = SheetValue.PARTIALLY_EXPANDED
                //hiddenEnabled = true, if hidden is allowed
                if (hiddenEnabled) {
                    // An offset of maxHeight pushes the sheet fully below the box.
                    anchors[maxHeight.toFloat()] = SheetValue.HIDDEN
                }
            }
            // A new state object is created each time a key changes, and it is read through
            // newAnchors.value.
            mutableStateOf<Map<Float, SheetValue>>(anchors)
        }

        Box(Modifier.fillMaxSize()) {
            // The sheet only becomes swipeable once its content has been measured
            val sheetModifier = if (contentHeight.intValue == -1) {
                Modifier
            } else {
                // sheetHeight goes in as index, which buildModifier uses as its offset until the
                // state has one.
                val sheetItem = SheetOfferItem(holder, sheetHeight.intValue, newAnchors.value)
                Modifier.composed { sheetItem.buildModifier(this) }
            }
            Box(sheetModifier) {
                bodyContent(
                    Modifier.onSizeChanged { size ->
                        if (fitToContents) {
                            // In fit-to-contents mode, the outer modifier's height feeds the
                            // PARTIALLY_EXPANDED anchor.
                            trailingHeight.intValue = size.height
                        }
                    },
                    Modifier.onSizeChanged { size ->
                        contentHeight.intValue = size.height
                        if (!fitToContents) {
                            // Otherwise trailingHeight just mirrors the content height.
                            trailingHeight.intValue = size.height
                        }
                    },
                    height.intValue + statusBarHeight.toInt()
                )
            }

            if (hasTrailingContent) {
                trailingContent(
                    Modifier
                        .onSizeChanged { size -> height.intValue = size.height }
                        .offset {
                            // Keeps the trailing content right above the sheet's top edge
                            val sheetOffset = holder.anchoredState.offset.value
                            // The offset is NaN until the anchored state has settled on one, so
                            // the trailing content starts at the bottom edge.
                            val top = if (sheetOffset.isNaN()) sheetHeight.intValue else sheetOffset.roundToInt()
                            // Subtracting its own height puts its bottom edge on the sheet's top
                            // edge.
                            IntOffset(0, top - height.intValue)
                        }
                )
            }
        }
    }
}
