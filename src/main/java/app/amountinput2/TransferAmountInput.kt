/*
 * Lays out a full-screen amount entry: the amount field from the input actions is centered above a
 * keypad, and key events from the keypad go straight to those actions. The receiver state may be
 * null. The layout is drawn either way, and only the promo tooltip depends on the state; its
 * button press is posted to the caller's event handler.
 */
package app.amountinput2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.keyboard.Keypad
import app.keyboard.UiKeyboardConfig
import app.keyboard.UiKeyboardKeyConfig
import theme.ColorTokens
import c2c.Strings
import app.utils.x0
import q9.F
import app.resources13.DimenResources
import app.resources8.ViennaFontIds
import app.resources8.ViennaIconIds
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import typography.asFont
import app.ui.binding7.u

@Composable
fun TransferState?.showAmountInput(
    amountInputActions: TorreTecActions.AmountInputActions,
    onEvent: (CommonActions) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // With fill set, this weighted box takes all the height the keypad leaves. The keypad
            // keeps its natural height at the bottom, and the amount field is centered in the
            // rest.
            Box(
                modifier = Modifier
                    .weight(1f, true),
                contentAlignment = Alignment.Center,
            ) {
                amountInputActions.RenderAmountInput()
            }
            // Key presses bypass onEvent and go only to the amount input actions.
            Keypad(
                keyboardConfig = UiKeyboardConfig(
                    rippleMinRadius = false,
                    backButtonIcon = ViennaIconIds.vienna_icon_clear_rec,
                    keyConfig = UiKeyboardKeyConfig(
                        textSizePx = F(26),
                        textFont = ViennaFontIds.navigo_regular.asFont(null, 14),
                        textColor = ColorTokens.keypadTextColor,
                        cornerSizePx = 125,
                        rowHeightPx = 37,
                        verticalMarginPx = u(DimenResources.ui_v2_keyboard_amount_input_vertical_margin),
                        rippleColor = ColorTokens.keypadRippleColor
                    )
                ),
                onEvent = { amountInputActions.onKeyboardEvent(it) }
            )
        }
    }

    // A null state or a false flag shows no tooltip. The check runs on each recomposition, so the
    // tooltip call repeats while both conditions hold.
    if (this != null && showPromoTooltip) {
        amountInputActions.onAmountChanged(
            x0(Strings.c2c_v2_promo_me2me_tooltip_text),
            x0(Strings.c2c_v2_promo_me2me_tooltip_button),
            { onEvent(AmountChangedActiveAmountInputAction) }
        )
    }
}
