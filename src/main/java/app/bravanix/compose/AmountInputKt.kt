/*
 * Draws a keyboard with one fixed key style (26sp regular font, primary content text on the
 * surface colour, vertical margin from a dimension resource) and forwards each key click to
 * torreTecActions.onKeyboardInput.
 */
package app.bravanix.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.sp
import designsystem.R as DesignR
import app.keyboard.UiKeyboardConfig
import app.keyboard.UiKeyboardKeyConfig
import keyboard.UiKeyboardView
import ru.telvoro.bravanix.TorreTecActions
import theme.AppColors
import uikit.R as UiKitR

@Composable
fun AmountInput(
    torreTecActions: TorreTecActions
) {
    val verticalMargin = dimensionResource(UiKitR.dimen.ui_v2_keyboard_amount_input_vertical_margin)
    val fontSize = 26.sp
    val font = Font(DesignR.font.navigo_regular)
    val backgroundColor = AppColors.surface
    val textColor = AppColors.contentPrimary
    // Nothing here keeps the typed value, because each click's argument goes straight to
    // onKeyboardInput, so any building up of the amount happens there.
    UiKeyboardView(
        config = UiKeyboardConfig(
            false,
            DesignR.drawable.vienna_icon_clear_rec,
            UiKeyboardKeyConfig(fontSize, textColor, font, 125, 37, verticalMargin, backgroundColor)
        ),
        onKeyClick = { torreTecActions.onKeyboardInput(it) }
    )
}
