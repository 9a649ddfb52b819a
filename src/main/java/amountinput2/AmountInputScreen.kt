/*
 * Builds the amount-entry keypad. Key styling (text size, font, text and ripple colors, fixed key
 * size and vertical padding) goes into a key config. That config is wrapped with a clear icon in a
 * keyboard config and handed to Keypad, which sends each keypress to
 * torreTecActions.handleKeypadAction.
 */
package amountinput2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import theme.ColorTokens
import app.resources13.DimenResources
import keyboard.Keypad
import app.keyboard.UiKeyboardConfig
import app.keyboard.UiKeyboardKeyConfig
import app.ui.binding7.UiHelpers
import ru.telvoro.zalsavan.TorreTecActions
import app.connection.StringUtils
import app.resources8.ViennaFontIds
import app.resources8.ViennaIconIds

@Composable
fun AmountInputField(torreTecActions: TorreTecActions) {
  val keypadVerticalPadding = UiHelpers.dimenInDp(DimenResources.ui_v2_keyboard_amount_input_vertical_margin)
  val onClear = ViennaIconIds.vienna_icon_clear_rec
  val numTextSize = 26.sp
  val numTextFont = StringUtils.getFontStyle(ViennaFontIds.navigo_regular, null, 14)
  val rippleColor = ColorTokens.rippleColor()
  val alphabetTextColor = ColorTokens.textColor()
  // Width 125 and height 37 are plain integers whose unit is decided by UiKeyboardKeyConfig,
  // unlike the sp text size and the dp padding passed alongside them.
  val uiKeyboardKeyConfig = UiKeyboardKeyConfig(
        numTextSize = numTextSize,
        textColor = alphabetTextColor,
        textFont = numTextFont,
        width = 125,
        height = 37,
        verticalPadding = keypadVerticalPadding,
        rippleColor = rippleColor
    )
    // The leading false is passed by position, so its meaning is set by the UiKeyboardConfig
    // constructor order.
    val uiKeyboardConfig = UiKeyboardConfig(
        false,
        onClear,
        uiKeyboardKeyConfig
    )
    // Remembering the method reference keyed on torreTecActions hands Keypad the same onKey
    // instance across recompositions. A new reference is made only when torreTecActions changes.
    val actionHandler = remember(torreTecActions) {
      torreTecActions::handleKeypadAction
    }
    Keypad(
        config = uiKeyboardConfig,
        onKey = actionHandler
    )
}
