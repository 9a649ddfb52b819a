/*
 * Holds shared tariff UI pieces: a confirmation sheet, a full-screen error state and the top app
 * bar. Each piece draws only what it is given and reports user actions through callbacks.
 * ConfirmationSheet sends UiEvent.ConfirmClick to its handler itself. ErrorContent and TopBar take
 * plain lambdas, which the caller maps to events.
 */
package evbeto.tariffs.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines3.Orientation
import app.passport.ui.BottomSheetScreen
import app.screen2.TopAppBar
import app.screen2.ViennaErrorStateContent
import app.ui.compose11.AnnotatedText
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import app.ui.theme2.LocalViennaTypography
import evbeto.R

/**
 * The title is always shown, but the description and the button are optional. Passing null for
 * buttonText gives a sheet with no confirm button inside it.
 */
@Composable
fun ConfirmationSheet(
    title: String, description: String?, buttonText: String?, onConfirmClick: (UiEvent) -> Unit
) {
    BottomSheetScreen {
        Text(
            text = title,
            style = LocalViennaTypography.current.h2,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
        )

        // A null description drops the text entirely, together with its 20 dp bottom padding, so
        // no empty gap is left under the title.
        if (description != null) {
            Text(
                text = description,
                style = LocalViennaTypography.current.b1Regular,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
            )
        }

        // A null buttonText removes the whole buttons container, including its 44 dp bottom
        // padding.
        if (buttonText != null) {
            ActionButtonsContainer(
                axis = Orientation.Vertical,
                buttonsModels = listOf(
                    TorleViaModel(
                        text = buttonText,
                        onClick = { onConfirmClick(UiEvent.ConfirmClick) },
                    ),
                ),
                modifier = Modifier.padding(bottom = 44.dp)
            )
        }
    }
}

/**
 * Delegates to ViennaErrorStateContent. It maps description to body and wires onRefreshClick to
 * the primary button, whose label always comes from the refresh string resource.
 */
@Composable
fun ErrorContent(
    title: String, description: String, onRefreshClick: () -> Unit, onBackButtonClick: () -> Unit
) = ViennaErrorStateContent(
    title = title,
    body = description,
    primaryButtonText = stringResource(R.string.evbeto_tariffs_refresh_button_text),
    onPrimaryButtonClick = onRefreshClick,
    onBackButtonClick = onBackButtonClick,
)

/**
 * Верхняя шапка экрана
 */
@Composable
fun TopBar(onBackButtonClick: () -> Unit) {
    // The same title resource is passed as both title and customLabel. The actions slot holds an
    // empty 48 dp Box with no click handling, and the back arrow is always enabled.
    TopAppBar(
        title = AnnotatedText(stringResource(R.string.evbeto_tariffs_title)),
        customLabel = AnnotatedText(stringResource(R.string.evbeto_tariffs_title)),
        navigationIconEnabled = true,
        actions = { Box(Modifier.size(48.dp)) },
        onBackButtonClick = onBackButtonClick,
    )
}
