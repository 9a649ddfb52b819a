/*
 * Builds the retention grid screen as a Scaffold. Its top bar shows the grid content, its bottom
 * bar is a two-button footer, and its body is a column with a title, an image and the grid. The
 * footer's measured height is kept in composition state and converted to dp, so the body's bottom
 * padding follows the footer and recomposes whenever the footer resizes. Button clicks reach the
 * caller as GridUiEvent values through onEvent.
 */
package app.retention

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaColorIds
import app.ui.buttons.ActionButtonsContainer
import talvatra.TorleViaModel
import app.ui.buttonstyles.actionButtonColors
import app.ui.compose19.colorResource
import text.ViennaText as StyledText
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState.FooterModel
import androidx.compose.foundation.gestures.Orientation

/**
 * Lays out the title, illustration and grid from top to bottom. The bottom padding is the footer
 * height in dp plus 12, so a 150dp footer gives 162dp and the content ends above the footer.
 */
@Composable
internal fun RetentionGridItem(
    modifier: Modifier,
    contentBottomPaddingInDp: Float,
    screenState: RetentionGridScreenState
) {
    Column(
        modifier = modifier.padding(
            bottom = (contentBottomPaddingInDp + 12).dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The title wraps to at most three lines in the h2 style and uses the constant black
        // colour id.
        StyledText(
            text = screenState.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colorResource(id = ViennaColorIds.vienna_text_and_icons_constant_black),
            style = LocalViennaTypography.current.h2,
            maxLines = 3
        )
        // With no content description, accessibility services treat the illustration as
        // decorative.
        Image(
            painter = painterResource(id = screenState.imageResId),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 14.dp
            )
        )

        // Fills the rest of the column with the grid built from the state's grid model.
        grid(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            gridModel = screenState.gridModel,
        )
    }
}

/**
 * Shows the two footer actions stacked vertically, titled from the footer model, on the given
 * container colour with 24dp horizontal and 16dp vertical content padding.
 */
@Composable
fun RetentionFooter(
    modifier: Modifier,
    footer: FooterModel,
    containerColor: Color,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit
) {
    // Titles and click actions are paired by position: the first entry runs onFirstButtonClick and
    // the second runs onSecondButtonClick.
    ActionButtonsContainer(
        modifier = modifier,
        buttons = listOf(
            TorleViaModel(
                title = footer.firstButtonTitle,
                onClick = onFirstButtonClick
            ),
            TorleViaModel(
                title = footer.secondButtonTitle,
                onClick = onSecondButtonClick
            ),
        ),
        orientation = Orientation.Vertical,
        categoryShieldActionButtonColors = actionButtonColors(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
            containerColor = containerColor,
        )
    )
}

/**
 * Footer clicks become GridUiEvent.FirstButtonClicked or SecondButtonClicked. The body is offset
 * by the Scaffold's top inner padding plus 24dp.
 */
@Composable
internal fun RetentionGridScreen(
    state: RetentionGridScreenState,
    onEvent: (GridUiEvent) -> Unit
) {
    // Holds the footer height in pixels, written by the footer's onSizeChanged. It starts at 0, so
    // the first frame pads the body by only 12dp until the measured height triggers recomposition.
    val screenHeightState = remember { mutableIntStateOf(0) }
    // Converts pixels to dp with the current density; for example, 300px at density 2 gives 150dp.
    val bottomPaddingInDp =
        with(LocalDensity.current) { screenHeightState.intValue.toDp() }
    // The Box paints the state background behind the whole screen, in the same colour as the
    // Scaffold's background.
    Box(modifier = Modifier.fillMaxSize().background(state.backgroundColor, RectangleShape)) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .t()
                .background(state.backgroundColor, RectangleShape),
            topBar = {
                RetentionGridContent(screenState = state, onEvent = onEvent)
            },
            bottomBar = {
                RetentionFooter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { screenHeightState.intValue = it.height },
                    footer = state.footer,
                    containerColor = state.backgroundColor,
                    onFirstButtonClick = { onEvent(GridUiEvent.FirstButtonClicked) },
                    onSecondButtonClick = { onEvent(GridUiEvent.SecondButtonClicked) }
                )
            },
        ) { innerPadding ->
            RetentionGridItem(
                modifier = Modifier
                    .padding(
                        PaddingValues(
                            top = innerPadding.calculateTopPadding() + 24.dp,
                            bottom = 24.dp,
                            start = 24.dp,
                            end = 24.dp
                        )
                    )
                    .align(Alignment.TopCenter),
                contentBottomPaddingInDp = bottomPaddingInDp.value,
                screenState = state
            )
        }
    }
}
