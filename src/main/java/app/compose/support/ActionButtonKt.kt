/*
 * Renders an action button inside an anchored indicator box whose animated, button-shaped
 * indicator follows isActive. Accessibility semantics expose the caption as the description,
 * isActive as the selected state, and a click action labelled by hint.
 */
package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import app.compose6.BorderStroke
import app.di.common.CommonUtils2
import app.graphics.TintColor
import app.utils.StringResources.localizedString
import app.sort.withSemantics
import app.ui.compose4.ButtonDefaults
import app.ui.compose4.ButtonShape
import app.ui.compose4.IndicatorModel
import app.ui.strings.R
import theme.ColorTokens

/**
 * Кнопка действия с иконкой и подписью.
 *
 * [imageResId] — drawable иконки, [text] — подпись.
 */
@Composable
fun ActionButton(
    imageResId: Int,
    text: String,
    isActive: Boolean,
    onClick: () -> Unit,
    hint: String = localizedString(R.string.ui_v2_semantics_action_next_screen),
    backgroundColor: Long = ColorTokens.dynamicColorLowerI,
    contentColor: Long = backgroundColor,
    borderColor: Long = ColorTokens.dynamicColorUpperM0,
    enabled: Boolean = true,
) {

    // The indicator box gets a 2-wide border tinted with dynamicColorLowerA, offset by -2 and -14.
    CommonUtils2.AnchoredIndicatorBox(
        IndicatorModel(isActive = isActive, shape = ButtonShape, isAnimated = true),
        Modifier.withSemantics {
            // Screen readers announce the caption text, not the icon.
            contentDescription = text
            selected = isActive
            // Returning true from the semantics action reports the click as handled.
            this.onClick(label = hint) {
                onClick()
                true
            }
        },
        ButtonDefaults.buttonStyle(
            borderStroke = BorderStroke(2, TintColor(ColorTokens.dynamicColorLowerA))
        ),
        offsetX = -2,
        offsetY = -14,
    ) {
        // The same onClick goes to the visible content, so a tap and the accessibility action run
        // one callback.
        ActionButtonContent(onClick, backgroundColor, contentColor, imageResId, enabled, text, borderColor)
    }
}
