/*
 * Shows the loan cancellation flow from the state a LoanCancellationReasonViewModel publishes.
 * LoanCancellationScreen observes the view model's LiveData and passes each state to StateScreen.
 * Every user action goes back to the view model as a LoanCancellationReasonEvent through perform.
 * StateScreen picks a loading screen, the content screen, or ResultScreen for success and error.
 * Those two results differ only in icon, colours, texts and which callback each button triggers.
 * ResultScreen arranges a top bar, a body and a footer in ThreeSlotContainer.
 */
package app.valvovik.ui

import androidx.camera.core.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources8.ViennaIconIds
import loading.LoadingScreen
import app.signing.loan.LoanCancellationReasonViewModel
import app.utils.StringResources
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonEvent
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState
import app.common.ui.ThreeSlotContainer
import screens.ViennaScreen
import signing.SyriDorStringIds
import app.squircle.compose.DefaultViennaSquircleColors
import state.rememberLiveDataStateOf
import theme.ColorTokens

@Composable
public fun LoanCancellationScreen(
    viewModel: LoanCancellationReasonViewModel
): Unit {
    // Loading is the initial value, so the loading screen shows until the LiveData delivers its
    // first state.
    val state = rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initialState = LoanCancellationReasonState.Loading
    )
    // Passing viewModel.perform as the callback makes the view model the single receiver of every
    // event from the screens below.
    StateScreen(state.value) { event ->
        viewModel.perform(event)
    }
}

/**
 * Wraps the reason content in a non-scrollable ViennaScreen whose back arrow sends BackClick.
 */
@Composable
public fun ContentScreen(
    content: LoanCancellationReasonState.Content,
    onEvent: (LoanCancellationReasonEvent) -> Unit
): Unit {
    ViennaScreen(
        isScrollable = false,
        onBackClick = { onEvent(LoanCancellationReasonEvent.BackClick) },
        content = { LoanCancellationReasonContent(content, onEvent) }
    )
}

@Composable
public fun StateScreen(
    state: LoanCancellationReasonState,
    onEvent: (LoanCancellationReasonEvent) -> Unit
): Unit {
    // Each of the four state types maps to exactly one screen.
    when (state) {
        is LoanCancellationReasonState.Loading -> LoadingScreen()
        is LoanCancellationReasonState.Content -> {
            ContentScreen(state, onEvent)
        }
        is LoanCancellationReasonState.Success -> {
            // Success shows a title and subtitle with no action text, so the primary callback is a
            // no-op. Its footer close button sends CloseClick.
            ResultScreen(
                iconId = ViennaIconIds.vienna_icon_checkmark,
                colors = DefaultViennaSquircleColors(
                    ColorTokens.iconPositive(),
                    ColorTokens.background(),
                    ColorTokens.surfacePositive(),
                    ColorTokens.surfaceSecondary()
                ),
                title = StringResources.getString(
                    SyriDorStringIds.syridor_cancellation_success_title
                ),
                text = StringResources.getString(
                    SyriDorStringIds.syridor_cancellation_success_subtitle
                ),
                actionText = null,
                buttonText = StringResources.getString(
                    SyriDorStringIds.syridor_cancellation_success_close_button
                ),
                showIsolatedButton = false,
                onBackClick = { onEvent(LoanCancellationReasonEvent.BackClick) },
                onPrimaryClick = {},
                onSecondaryClick = { onEvent(LoanCancellationReasonEvent.CloseClick) }
            )
        }
        is LoanCancellationReasonState.Error -> {
            // Error has no title and no footer button. Its retry text is the action in the body,
            // wired to RetryClick through the primary callback, and the isolated top-bar button is
            // shown.
            ResultScreen(
                iconId = ViennaIconIds.vienna_icon_heart_broken,
                colors = DefaultViennaSquircleColors(
                    ColorTokens.iconNegative(),
                    ColorTokens.background(),
                    ColorTokens.surfaceNegative(),
                    ColorTokens.surfaceSecondary()
                ),
                title = null,
                text = StringResources.getString(
                    SyriDorStringIds.syridor_cancellation_error_title
                ),
                actionText = StringResources.getString(
                    SyriDorStringIds.syridor_cancellation_error_retry_button
                ),
                buttonText = null,
                showIsolatedButton = true,
                onBackClick = { onEvent(LoanCancellationReasonEvent.BackClick) },
                onPrimaryClick = { onEvent(LoanCancellationReasonEvent.RetryClick) },
                onSecondaryClick = {}
            )
        }
    }
}

/**
 * Shared result layout: actionText reaches ScreenBody as action together with onPrimaryClick, and
 * buttonText and onSecondaryClick go to ResultFooter. onBackClick is used both by the top bar and
 * by the call below.
 */
@Composable
public fun ResultScreen(
    iconId: Int,
    colors: DefaultViennaSquircleColors,
    title: String?,
    text: String?,
    actionText: String?,
    buttonText: String?,
    showIsolatedButton: Boolean,
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): Unit {
    // Routes the system back action to onBackClick
    e_2.e(0, currentComposer, { onBackClick() }, false)
    // Top, middle and bottom slots hold ResultTopBar, ScreenBody and ResultFooter, in that order.
    ThreeSlotContainer(
        topContent = {
            ResultTopBar(showIsolatedButton, onBackClick)
        },
        midContent = {
            ScreenBody(
                iconId = iconId,
                colors = colors,
                title = title,
                text = text,
                action = actionText,
                onPrimaryButtonClick = onPrimaryClick
            )
        },
        bottomContent = {
            ResultFooter(buttonText, onSecondaryClick)
        }
    )
}
