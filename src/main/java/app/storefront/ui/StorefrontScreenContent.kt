/*
 * Chooses what the storefront sheet shows from the state it is given, and overlays a drag handle
 * whose color follows an expansion flag. The flag lives in local remembered state and only the
 * products content changes it, through its onExpand callback. The flag drives a color animation,
 * so the handle's color changes only while the Content state is on screen and keeps its last value
 * if the state then switches.
 */
package app.storefront.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.squircle.compose.DragHandle
import theme.ColorTokens
import ru.telvoro.renraria.presentation.model.PribeBexUiModel
import ru.telvoro.renraria.presentation.model.RenraRiaState
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent

/**
Renders the composable for the current [RenraRiaState]
([LoadingPlaceholder], [ProductsContent] or [ErrorWithRetry]) inside a `Box`
and draws the drag handle, whose background animates to [backgroundColor]
once the products content reports it is expanded.
 */

@Composable
internal fun StorefrontScreenContent(
    modifier: Modifier,
    state: RenraRiaState,
    backgroundColor: Color,
    productsList: StorefrontContent,
    onItemClick: (PribeBexUiModel.ProductBasicUi) -> Unit,
    onRetry: () -> Unit
) {

    // Starts false, so the first frame draws the handle in paletteUpperB0. Because it is
    // remembered across recompositions, a later switch to Loading or Error keeps whatever value
    // ProductsContent last reported.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates rather than jumps each time isExpanded flips: true moves toward backgroundColor,
    // false moves back toward paletteUpperB0.
    val backgroundBottomSheet by animateColorAsState(
        targetValue = if (isExpanded) backgroundColor else ColorTokens.paletteUpperB0
    )

    // The Box places its children at the top-start corner, so the drag handle, emitted after the
    // state content, is drawn on top of that content there.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                ColorTokens.dynamicColorLowerC(), shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {

        //content
        when (state) {
            // Loading is matched by equality, while the other two states are matched by type so
            // their fields can be read.
            RenraRiaState.Loading -> {
                LoadingPlaceholder()
            }
            is RenraRiaState.Content -> {
                // onExpand is the only writer of isExpanded and copies the reported Boolean as is.
                ProductsContent(
                    itemsToRender = state.uiListItems,
                    content = productsList,
                    onItemClick = onItemClick,
                    onExpand = {
                        isExpanded = it
                    }
                )
            }
            is RenraRiaState.Error -> {
                ErrorWithRetry(
                    message = state.message,
                    onRetry = onRetry
                )
            }
        }

        // Drag handle on the animated background
        DragHandle(
            modifier = Modifier
                .background(backgroundBottomSheet, shape = RectangleShape)
                .testTag("StorefrontDragger")
        )
    }
}
