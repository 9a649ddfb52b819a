/*
 * Shows the error state full screen: bar icons are dark only in light theme, the body's action
 * sends Reload, and ProgressErrorActions gets the raw event callback.
 */
package promotions.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.promotions.presentation.model.ProgressEvent
import screen.StateScreen
import systemui.SystemBarsDarkIcons

@Composable
fun ErrorContent(onEvent: (ProgressEvent) -> Unit) {
	SystemBarsDarkIcons(!isSystemInDarkTheme())
	StateScreen(
		j2_2.s(Modifier.fillMaxSize()),
		{ ProgressErrorView { onEvent(ProgressEvent.Reload) } },
		{ ProgressErrorActions(onEvent) },
	)
}
