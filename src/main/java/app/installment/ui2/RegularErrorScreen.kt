/*
 * Draws a full-screen error view: a back button over a centered column holding a status image,
 * title, subtitle and an optional button. Unlike the destination-not-found screen, the button is
 * handed to the status content itself rather than drawn as a bottom footer, so no footer height is
 * tracked and the column has no bottom padding. Click callbacks are built from onEvent and
 * remembered across recompositions.
 */
package app.installment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.ImageColors
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.InstallmentErrorModel
import app.vienna.ButtonViewModel
import app.common5.AppUtils
import app.ui.theme2.AppTheme
import app.events10.EventCallback
import brideren.ErrorStatus
import brideren.StatusImage

object RegularErrorScreen {
    @Composable
    fun <T> RegularErrorContent(model: InstallmentErrorModel, onEvent: (T) -> Unit, modifier: Modifier) {
        Box(modifier = modifier.fillMaxSize().background(AppTheme.backgroundColor())) {
            // An empty title is used when the model has none. The callback uses 10 where the
            // destination-not-found screen uses 9.
            AppUtils.BackButton(
                title = model.screenTitle ?: "",
                onClick = remember(onEvent) { EventCallback(10, onEvent) }
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val painter = painterResource(model.image)
                val accentColor = AppTheme.accentColor()
                val secondaryAccentColor = AppTheme.secondaryAccentColor()
                val accentBackgroundColor = AppTheme.accentBackgroundColor()
                val secondaryAccentBackgroundColor = AppTheme.secondaryAccentBackgroundColor()
                val colors = ImageColors(
                    accentColor,
                    accentBackgroundColor,
                    secondaryAccentColor,
                    secondaryAccentBackgroundColor
                )
                val image = StatusImage(painter, colors)
                val title = model.title
                val subtitle = model.subtitle
                val buttonModel = model.buttonModel
                // With no button model the status content gets a null button. The remember call
                // runs only on the non-null branch.
                val button = if (buttonModel == null) {
                    null
                } else {
                    // Keyed on both onEvent and buttonModel, so the action is rebuilt when either
                    // changes.
                    ButtonViewModel(
                        buttonModel.text,
                        remember(onEvent, buttonModel) { ButtonClickAction(onEvent, buttonModel, 1) }
                    )
                }
                ErrorStatus.Content(
                    image = image,
                    title = title,
                    subtitle = subtitle,
                    button = button
                )
            }
        }
    }
}
