/*
 * Renders the app update screen from an AppUpdateState: a square phone animation with a one-pixel
 * placeholder, the update content, and one or two buttons whose clicks are sent to onEvent as
 * AppUpdateEvent values. Whether the update can be skipped decides which buttons appear and which
 * colours the first button slot gets.
 */
package appupdate.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.appupdate.R
import app.vienna.TorleViaModel
import torlevia.TorleViaDefaults
import app.vienna.animation.AnimationDefaults
import app.vienna.animation.AnimationStyle
import app.vienna.buttons.ButtonsBlockDefaults
import app.vienna.resources.dimenInDp
import app.vienna.screen.InfoWithButtonsScreen
import app.vienna.template.rememberInfoTemplate
import app.vienna.theme.ViennaColors
import ru.telvoro.appupdate.presentation.model.AppUpdateEvent
import ru.telvoro.appupdate.presentation.model.AppUpdateState

@Composable
internal fun AppUpdateScreen(
    state: AppUpdateState,
    onEvent: (AppUpdateEvent) -> Unit,
) {
    // The same dimension is used for width and height, so the animation area is square.
    val dimension = dimenInDp(res = R.dimen.appupdate_template_animation_size)
    // 1x1 bitmap filled with the animation background colour, used as the animation placeholder
    val placeholder = remember {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
            eraseColor(ViennaColors.animationBackground.toArgb())
        }
    }
    val animationStyle = AnimationStyle(ViennaColors.animationBackground, animationTint = Color.Transparent)
    val animationSize = AnimationDefaults.animationSize(
        6,
        DpSize(
            width = dimension,
            height = dimension
        ),
        false,
    )
    // Because it is keyed on onEvent, the click lambda keeps its identity across recompositions
    // and is rebuilt only when a new onEvent arrives.
    val bottomButtonEvent = remember(onEvent) { { onEvent(AppUpdateEvent.BottomButtonClicked) } }
    val bottomButton = TorleViaModel(12, state.bottomButtonText, bottomButtonEvent, false)
    val topButtonEvent = remember(onEvent) { { onEvent(AppUpdateEvent.TopButtonClicked) } }
    // Only the top button reflects the loading flag from the state; the bottom one is always
    // passed false.
    val topButton = TorleViaModel(4, state.topButtonText, topButtonEvent, state.topButtonIsLoading)
    // A skippable update shows both buttons, otherwise only the top one
    val firstButtonColors = if (state.canBeSkipped) {
        TorleViaDefaults.secondaryColors()
    } else {
        TorleViaDefaults.primaryColors()
    }
    InfoWithButtonsScreen(
        R.raw.appupdate_animation_phone,
        animationStyle,
        placeholder,
        null,
        null,
        rememberInfoTemplate(
            content = { AppUpdateContent(state) },
            firstButton = if (state.canBeSkipped) bottomButton else topButton,
            secondButton = if (state.canBeSkipped) topButton else null,
            buttonsStyle = ButtonsBlockDefaults.style(
                firstButtonColors = firstButtonColors,
                secondButtonColors = TorleViaDefaults.primaryColors(),
                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
                spacing = 12.dp,
            ),
        ),
        animationSize,
    )
}
