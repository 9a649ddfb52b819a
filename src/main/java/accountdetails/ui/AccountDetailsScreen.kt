/*
 * Chooses between the error branch and the normal account details content, and sends the
 * onboarding event with the current lifecycle once the content is shown.
 */
package accountdetails.ui

import androidx.camera.core.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets

@Composable
fun AccountDetailsScreen(
    state: AccountDetailsState,
    externalWidgets: ExternalWidgets,
    isUiLocked: Boolean,
    onEvent: (AccountDetailsEvent) -> Unit
) {
    // The early return keeps the onboarding effect and the content out of composition while
    // hasError is true; both callbacks here only forward events.
    if (state.hasError) {
        e_2.a(
            onRetry = { onEvent(AccountDetailsEvent.RefreshAccountDetails) },
            onOpenAlternativeProducts = { onEvent(AccountDetailsEvent.OpenAlternativeProducts) }
        )
        return
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This effect leaves composition during an error, so once hasError goes back to false the
    // onboarding event is sent again.
    LaunchedEffect(Unit) {
        onEvent(AccountDetailsEvent.ShowAccountDetailsOnboarding(lifecycle))
    }
    AccountDetailsContent(
        state = state,
        externalWidgets = externalWidgets,
        isUiLocked = isUiLocked,
        onEvent = onEvent
    )
}
