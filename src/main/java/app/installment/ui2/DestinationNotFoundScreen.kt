/*
 * Draws a full-screen error view for a missing destination: a back button, a centered status image
 * with title and subtitle, and, when the model has a button, a footer pinned to the bottom center.
 * A StateCallback holding footerHeight is given to the footer's modifier, and the centered column
 * reads footerHeight as its bottom padding. The back-button and footer-button callbacks are built
 * from the caller's onEvent and remembered across recompositions.
 */
package app.installment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.ImageColors
import com.bumptech.glide.d_2
import com.google.android.play.core.appupdate.b
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.InstallmentErrorModel
import ui.components3.StateCallback
import app.common5.AppUtils
import app.ui.theme2.AppTheme
import app.events10.EventCallback
import brideren.ErrorStatus
import brideren.StatusImage

object DestinationNotFoundScreen {
    @Composable
    fun <T> DestinationNotFoundContent(model: InstallmentErrorModel, onEvent: (T) -> Unit, modifier: Modifier) {
        // Height reported by the footer, used as bottom padding of the content
        val footerHeight = remember { mutableIntStateOf(0) }
        Box(modifier = modifier.fillMaxSize().background(AppTheme.backgroundColor())) {
            // The title falls back to an empty string when the model has none. The callback is
            // remembered with onEvent as key, so it is rebuilt only when the caller passes a
            // different lambda.
            AppUtils.BackButton(
                title = model.screenTitle ?: "",
                onClick = remember(onEvent) { EventCallback(9, onEvent) }
            )
            // Reading footerHeight.intValue here makes the layout update whenever that state
            // changes. The int is used directly as dp, so a value of 56 gives 56.dp of bottom
            // padding. With no footer the value stays 0, so there is no extra padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = footerHeight.intValue.dp)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val painter = painterResource(model.image)
                val accentColor = AppTheme.accentColor()
                val secondaryAccentColor = AppTheme.secondaryAccentColor()
                val accentBackgroundColor = AppTheme.accentBackgroundColor()
                val secondaryAccentBackgroundColor = AppTheme.secondaryAccentBackgroundColor()
                // The arguments are passed in the order accent, accent background, secondary
                // accent, secondary accent background, not in the order the values were read
                // above.
                val colors = ImageColors(
                    accentColor,
                    accentBackgroundColor,
                    secondaryAccentColor,
                    secondaryAccentBackgroundColor
                )
                ErrorStatus.Content(
                    image = StatusImage(painter, colors),
                    title = model.title,
                    subtitle = model.subtitle
                )
            }
            val buttonModel = model.buttonModel
            // The footer is drawn only when the model has a button.
            if (buttonModel != null) {
                val footerModel = FooterModel(buttonModel.text, false)
                val footerModifier = d0_2.h(
                    d_2.R(Modifier.align(Alignment.BottomCenter), false),
                    remember { StateCallback(17, footerHeight) }
                )
                // The action is remembered with both onEvent and buttonModel as keys, so a new
                // button model also yields a new action. The regular error screen passes 1 where
                // this passes 0.
                b.i(
                    footerModel,
                    remember(onEvent, buttonModel) { ButtonClickAction(onEvent, buttonModel, 0) },
                    footerModifier
                )
            }
        }
    }
}
