/*
 * Draws the error screen: an untitled top bar whose back button sends Back, and error content
 * whose retry action sends Refresh. The layout fills the screen and stays clear of the navigation
 * bar, with another 16 dp at the bottom.
 */
package advent.prizes

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.advent.presentation.model.AdventEvent
import uikit.ErrorContent
import app.compose7.ScaffoldLayout
import widgets.NavigationTopBar

@Composable
internal fun showError(onEvent: (AdventEvent) -> Unit) {
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 16.dp),
        topBar = {
            NavigationTopBar(
                title = AnnotatedString(""),
                backClick = { onEvent(AdventEvent.Back) },
            )
        },
    ) {
        // The trailing lambda is the error content's action; it only forwards Refresh to the
        // caller's event handler.
        ErrorContent {
            onEvent(AdventEvent.Refresh)
        }
    }
}
