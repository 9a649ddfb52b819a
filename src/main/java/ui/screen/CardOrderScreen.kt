/*
 * Renders the card order screen from the view model's state: showRoute reads the state and passes
 * it to showContent, with viewModel::perform as the event sink. showContent picks one of three
 * layouts by currentScreenLce: the progress toolbar for Content, showBackBar for Error and
 * showLoading for Loading. Each of them sends CardOrderEvent.BackClicked for back navigation, so
 * the view model receives the same back event in every state.
 */
package ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.progressbar.ProgressBarDefaults
import app.progressindicator.ViennaProgressBar
import theme.ColorTokens
import app.resources8.ViennaIconIds
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.cardorder.presentation.model.CardOrderState
import cardorder.presentation.CardOrderViewModel

@Composable
fun showToolbar(
    state: CardOrderState,
    onEvent: (CardOrderEvent) -> Unit
) {
    // Both this call and navCallback below are given a lambda that sends the same BackClicked
    // event, so either path yields one event type.
    androidx.camera.core.e_2.e(0, currentComposer, { onEvent(CardOrderEvent.BackClicked) }, false)
    showProgressToolbar(
        progressValue = state.progress,
        navCallback = { onEvent(CardOrderEvent.BackClicked) },
        toolbarContent = { CardOrderToolbar(state = state, onEvent = onEvent) }
    )
}

@Composable
fun showProgressToolbar(
    progressValue: Float,
    modifier: Modifier = Modifier,
    navCallback: () -> Unit,
    toolbarContent: @Composable () -> Unit
) {
    // The modifier parameter is not applied to this column; it only decorates the progress bar
    // below.
    Column(
        modifier = j2_2.s(Modifier).fillMaxSize().background(ColorTokens.backgroundColor)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            TopAppBarWithStrings(
                title = AnnotatedString(""),
                subtitle = null,
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    navCallback,
                    painterResource(ViennaIconIds.vienna_icon_back)
                )
            )
            // Because it is drawn after the app bar inside the same Box, the bar sits over the
            // bar's center, and its padding leaves 64 dp at each side, where the back icon sits on
            // the left.
            ViennaProgressBar(
                modifier.padding(horizontal = 64.dp).align(Alignment.Center),
                progressValue,
                ProgressBarDefaults.colors(ColorTokens.progressIndicatorColor, ColorTokens.progressTrackColor),
                ProgressBarDefaults.dimensions()
            )
        }
        // The screen content goes below the app bar and progress row, in the rest of the column.
        toolbarContent()
    }
}

@Composable
fun showContent(
    state: CardOrderState,
    onEvent: (CardOrderEvent) -> Unit
) {
    when (state.currentScreenLce) {
        is CardOrderState.CurrentScreenState.Content -> {
            showToolbar(state = state, onEvent = onEvent)
        }
        CardOrderState.CurrentScreenState.Error -> {
            showBackBar(onEvent)
        }
        CardOrderState.CurrentScreenState.Loading -> {
            showLoading(onEvent)
        }
    }
}

@Composable
fun showRoute(
    viewModel: CardOrderViewModel
) {
    // The view model's state() and CardOrderState.default_() are passed to w2.a_2.s, and the value
    // of its result is cast to CardOrderState; a value of any other type would throw.
    val state = w2.a_2.s(
        viewModel.state(),
        CardOrderState.default_(),
        currentComposer,
        0
    ).value as CardOrderState
    
    showContent(
        state = state,
        onEvent = viewModel::perform
    )
}
