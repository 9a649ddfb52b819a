/*
 * Renders the promotion error states. ErrorContent sets the system bar appearance from the
 * dark-theme setting, then branches on the error subtype. Each branch shows a full-screen
 * ErrorPlaceholder filled with content specific to that subtype.
 */
package promotions.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import errorstub.ErrorPlaceholder
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState
import ru.telvoro.promotions.presentation.model.PromotionsState.Error.CannotTakePart
import ru.telvoro.promotions.presentation.model.PromotionsState.Error.LoadingError
import systembar.ui.SystemBarsEffect

/**
 * Fills the title slot with the state itself and the subtitle slot with the event handler; no
 * action slot is set.
 */
@Composable
fun CannotTakePartContent(state: CannotTakePart, onEvent: (PromotionsEvent) -> Unit) {
    ErrorPlaceholder(
        modifier = androidx.compose.foundation.layout.j2_2.s(Modifier.fillMaxSize()),
        title = { ComposeContentRenderer(content = state) },
        subtitle = { DispatchLambda(block = onEvent) },
    )
}

/**
 * Both the action slot and the title slot receive the state and the event handler.
 */
@Composable
fun LoadingErrorContent(state: LoadingError, onEvent: (PromotionsEvent) -> Unit) {
    ErrorPlaceholder(
        androidx.compose.foundation.layout.j2_2.s(Modifier.fillMaxSize()),
        action = { LoadingErrorAction(handler = onEvent, state = state) },
        title = { LoadingErrorMessage(state = state, handler = onEvent) },
    )
}

@Composable
fun ErrorContent(state: PromotionsState.Error, onEvent: (PromotionsEvent) -> Unit) {
    // Asks for light-background bars only when the system is not in dark theme.
    SystemBarsEffect(isLightBackground = !isSystemInDarkTheme())
    when (state) {
        is CannotTakePart -> {
            CannotTakePartContent(state, onEvent)
        }

        is LoadingError -> {
            LoadingErrorContent(state, onEvent)
        }
    }
}
