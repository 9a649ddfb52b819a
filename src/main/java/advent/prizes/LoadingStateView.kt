/*
 * Draws the loading screen as a scaffold with an untitled top bar over an empty column. While the
 * state or the banner image is pending, back is the only action available.
 */
package advent.prizes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import theme.ColorTokens
import ru.telvoro.advent.presentation.model.AdventEvent
import widgets.NavigationTopBar

@Composable
internal fun showLoading(onEvent: (AdventEvent) -> Unit) {
    // The background is drawn before navigationBarsPadding is applied, so it also covers the area
    // behind the system navigation bar.
    Scaffold(
        modifier = Modifier
            .background(ColorTokens.screenBackground(), RectangleShape)
            .navigationBarsPadding(),
        topBar = {
            NavigationTopBar(
                title = AnnotatedString(""),
                backClick = { onEvent(AdventEvent.Back) },
            )
        },
    ) {
        // The empty column only fills the space inside the scaffold padding; no progress indicator
        // is drawn, so the screen background shows through.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
        ) {}
    }
}
