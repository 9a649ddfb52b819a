/*
 * Renders a list of widget models in a lazy column and pins any footer buttons to the bottom of
 * the screen above the navigation bar. The footer's measured height is kept in remembered state
 * and fed back as bottom padding on the list, so the last items stay clear of the footer. Clicks
 * on footer buttons go through the same onWidgetClick callback.
 */
package app.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import collections.StableList

import ru.telvoro.alrelio.presentation.model.SeWidgetModel

@Composable
fun renderDetailsList(
    widgets: List<SeWidgetModel>,
    modifier: Modifier,
    onWidgetClick: (SeWidgetModel) -> Unit
) {
    Box(modifier = modifier) {
        // Holds the footer height in pixels, starting at 0, so the first frame lays out the list
        // with no footer padding. The size callback below writes the measured height, and that
        // write triggers recomposition with the padding converted to dp.
        val footerButtonHeight = remember { mutableIntStateOf(0) }

        // Recomputed only when the widgets argument changes. It keeps only the Button models
        // flagged as footer buttons, in their original order.
        val footerButtons = remember(widgets) {
            StableList(
                widgets.filterIsInstance<SeWidgetModel.Button>()
                    .filter { it.isFooterButton }
            )
        }.items

        LazyColumn(
            // Keeps the last items reachable above the footer buttons
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        bottom = with(LocalDensity.current) { footerButtonHeight.intValue.toDp() }
                    )
                )
                .testTag("details_list_tag"),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            items(items = widgets) {
                onWidgetClick(it)
            }
        }
        // With no footer buttons nothing is measured, so the height keeps its last value, which is
        // 0 unless a footer was shown before.
        if (footerButtons.isNotEmpty()) {
            // The footer is aligned to the bottom of the Box and lifted above the navigation bar.
            // Each size change rewrites the shared height that pads the list.
            ButtonListRenderer.renderButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .onSizeChanged { footerButtonHeight.intValue = it.height },
                buttons = footerButtons,
                onWidgetClick = onWidgetClick
            )
        }
    }
}
