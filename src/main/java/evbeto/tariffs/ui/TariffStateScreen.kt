/*
 * Chooses what to draw on a Vienna surface from the current NotificationsTariffsState, and passes
 * the screen's events back through onEvent.
 */
package evbeto.tariffs.ui

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import app.util.ext.exhaustive
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

@Composable
fun TariffStateScreen(onEvent: (UiEvent) -> Unit, state: NotificationsTariffsState) =
    viennaSurface {
        when (state) {
            is NotificationsTariffsState.ContentState -> {
                // The content state receives the same onEvent, so events from its children reach
                // the same handler as the other branches.
                content(state, onEvent)
            }
            is NotificationsTariffsState.Error -> ErrorContent(state.title, state.description,
                { onEvent(UiEvent.RefreshByError) },
                { onEvent(UiEvent.GoBack) })
            // Loading is matched by equality rather than by type, and shows only the top bar,
            // whose back button still sends GoBack.
            NotificationsTariffsState.Loading -> {
                TopBar { onEvent(UiEvent.GoBack) }
            }
        }.exhaustive
    }
