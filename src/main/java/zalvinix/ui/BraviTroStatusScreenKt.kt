/*
 * Renders status screens whose exit path closes the screen through the view model's router by way
 * of BraviTroStatusExitHandler. StatusScreenWithViewModel hands its params to a shared
 * DigitalRubleStatusScreen. ExitScreenWithViewModel instead builds its own layout through
 * StatusScreenWithExit: an icon item in the middle slot and an OK button in the bottom slot. Both
 * the OK button and the callback given to e_2.e call the same onExit.
 */
package zalvinix.ui

import actionbuttons.TextActionButtonContainer
import actionbuttons.ViennaButtonModel
import androidx.camera.core.e_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.bravitro.mapping.BraviTroStatusExitViewModel
import app.resources8.ViennaIconIds
import itembuttons.StatusItemButtonModel
import app.common.ui.ThreeSlotContainer
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import app.squircle.compose.DefaultViennaSquircleColors
import statusscreen.DigitalRubleStatusScreen
import theme.ColorTokens
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
fun StatusScreenWithViewModel(params: BraviTroStatusScreenParams, viewModel: BraviTroStatusExitViewModel) {

    DigitalRubleStatusScreen.statusScreen(params, onExit = BraviTroStatusExitHandler(viewModel, 0))
}

@Composable
fun StatusScreenWithExit(params: BraviTroStatusScreenParams, onStatusAction: () -> Unit = {}, onExit: () -> Unit) {

    e_2.e(0, currentComposer, { onExit() }, false)

    ThreeSlotContainer(modifier = j2_2.t(Modifier), midContent = {
        StatusContent(params, onStatusAction)
    }, bottomContent = {
        StatusMessage(title = stringResource(android.R.string.ok), onClick = onExit)
    })

}

@Composable
fun ExitScreenWithViewModel(params: BraviTroStatusScreenParams, viewModel: BraviTroStatusExitViewModel) {

    StatusScreenWithExit(params, onExit = BraviTroStatusExitHandler(viewModel, 1))
}

@Composable
fun StatusMessage(title: String, onClick: () -> Unit) {
    TextActionButtonContainer(ViennaButtonModel(title, onClick))
}

@Composable
fun StatusContent(params: BraviTroStatusScreenParams, onClick: () -> Unit) {
    StatusItemSquircle(
        modifier = b3_2.d(Modifier, 1.0f), squircle = IconSquircle(
            painter = painterResource(ViennaIconIds.vienna_icon_history),
            squircleColor = DefaultViennaSquircleColors(
                ColorTokens.backgroundBaseColor(),
                ColorTokens.backgroundAccentColor(),
                ColorTokens.iconColor(),
                ColorTokens.squircleBaseColor()
            )
        ), title = if (params.amount.isNullOrBlank()) params.title else "${params.amount}\n${params.title}", subtitle = params.subtitle, button = params.statusButtonText?.let { title ->  StatusItemButtonModel(title, onClick) }
    )
}
