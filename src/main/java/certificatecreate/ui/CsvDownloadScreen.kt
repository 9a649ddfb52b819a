/*
 * Shows the CSV download screen in a full-screen scaffold whose top bar holds only a back arrow
 * and whose body is drawn by CsvDownloadBody with the same model and event handler. Pressing back
 * sends CsvDownloadEvent.GoBack through onEvent and does nothing else, so the handler decides what
 * back means. FadeAnimatedVisibility is a separate helper that fades content in and out.
 */
package certificatecreate.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import app.navbar.TopAppBarWithTexts
import app.compose7.ScaffoldLayout
import app.ui.theme.ColorTokens
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel

@Composable
internal fun CsvDownloadContent(
    model: CsvDownloadModel,
    onEvent: (CsvDownloadEvent) -> Unit,
) {
    // The same onEvent lambda goes to the top bar and the body, so every user action on this
    // screen reaches one handler.
    ScaffoldLayout(
        modifier = j2_2.s(j2_2.k(b3_2.d(Modifier, 1f).background(ColorTokens.background()))),
        topBar = {
            BackButton(onClick = { onEvent(CsvDownloadEvent.GoBack) })
        },
        content = {
            CsvDownloadBody(
                model = model,
                onEvent = onEvent,
            )
        },
    )
}

/**
 * The modifier is applied to the inner Box, not to AnimatedVisibility, so its size and padding
 * take effect only while the content is shown or fading.
 */
@Composable
internal fun FadeAnimatedVisibility(
    modifier: Modifier,
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(modifier = modifier) {
            content()
        }
    }
}

/**
 * Title is an empty string, so the bar shows only the navigation icon, which calls onClick when
 * tapped.
 */
@Composable
internal fun BackButton(onClick: () -> Unit) {
    TopAppBarWithTexts(
        title = AnnotatedString(""),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onClick,
            painterResource(ViennaIconIds.vienna_icon_back),
        ),
    )
}
