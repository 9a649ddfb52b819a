/*
 * Renders an error screen from an ErrorState and passes user actions to onEvent.
 */
package privivo.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scaffold.ScreenScaffold
import ru.telvoro.privivo.presentation.model.ErrorState

/**
 * Error state screen.
 */
@Composable
fun ErrorScreen(
    errorState: ErrorState,
    onEvent: (ErrorScreenEvent) -> Unit,
) {
    // Slots go to ScreenScaffold by position: toolbar, description, then actions; the padding
    // keeps content clear of the system bars.
    ScreenScaffold(
        Modifier.fillMaxSize().systemBarsPadding(),
        { ErrorToolbar(onEvent) },
        { ErrorDescription(errorState) },
        { ErrorActions(errorState, onEvent) },
    )
}
