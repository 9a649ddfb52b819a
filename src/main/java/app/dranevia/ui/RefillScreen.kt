/*
 * Renders the refill flow by choosing one screen for the current RefillState inside a
 * viennaSurface. Every screen gets the same onEvent callback, so user actions flow back to the
 * caller as RefillEvent values.
 */
package app.dranevia.ui

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.dranevia.presentation.model.RefillState

@Composable
fun showRefillState(
    state: RefillState,
    onEvent: (RefillEvent) -> Unit,
) {
    viennaSurface {
        // ProviderSelection passes only the provider types, reports a choice as ProviderSelected
        // and goes back with RefillAnother. InitialLoading and Progress draw nothing but the empty
        // surface.
        when (state) {
            is RefillState.Failure -> {
                ErrorState(onEvent = onEvent, state = state)
            }

            is RefillState.SMSConfirmation -> {
                ConfirmationState(
                    onEvent = onEvent,
                    state = state,
                )
            }

            is RefillState.Success -> {
                ResultScreen(
                    onEvent = onEvent,
                    state = state,
                )
            }

            is RefillState.UserProfile -> if (state.hasNoAccounts) {
                // A profile without accounts shows an error screen in place of the form, and its
                // button sends RefillAnother.
                ScreenError(
                    onClick = { onEvent(RefillEvent.RefillAnother) },
                    errorConfiguration = state.errorConfiguration,
                )
            } else {
                RefillForm(
                    onEvent = onEvent,
                    state = state,
                )
            }

            is RefillState.ProviderSelection -> ProviderScreen(
                paymentTool = state.payment.from,
                providers = state.providers.map { it.type },
                onItemSelected = { onEvent(RefillEvent.ProviderSelected(it)) },
                onBack = { onEvent(RefillEvent.RefillAnother) },
            )

            is RefillState.InitialLoading, is RefillState.Progress -> Unit
        }
    }
}
