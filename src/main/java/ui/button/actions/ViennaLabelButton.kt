/*
 * Draws a tappable column with an icon button inside an anchored indicator box and a centred text
 * label beneath it. Taps go through a haptic click action built from the current haptic feedback
 * and the enabled-haptics setting. One interaction source is shared by the column's clickable
 * modifier and the icon content, so pressing anywhere in the column reaches the icon's press
 * state. The default appearance takes the icon background, disabled colours, icon content, label
 * colour and indicator style from colour tokens.
 */
package ui.button.actions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import app.di.cylafen.CommonUtils2
import app.ui.compose4.ButtonShape
import app.ui.compose4.DefaultViennaIndicatorStyle
import app.ui.compose4.IndicatorModel
import theme.ColorTokens
import app.ui.theme2.textStyle
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonDimensions
import ui.background.SolidBackground
import zh5.DefaultViennaIconButtonAppearance
import ui.haptic.LocalHapticFeedbackEnabled
import ui.modifier.viennaClickableItem
import text.ViennaText

@Composable
fun ViennaLabelButton(
    onClick: () -> Unit,
    icon: BasePainter,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    selected: Boolean = false,
    maxLines: Int = 1,
    indicator: IndicatorModel? = null,
    appearance: ViennaLabelButtonAppearance = DefaultViennaLabelButtonAppearance(
        DefaultViennaIconButtonAppearance(
            SolidBackground(ColorTokens.labelButtonIconBackground),
            ButtonDefaults.buttonColors(
                disabledContainerColor = ColorTokens.disabledContainer,
                disabledContentColor = ColorTokens.disabledContent,
            ),
            ColorTokens.labelButtonIconContent,
        ),
        ColorTokens.labelButtonText,
        DefaultViennaIndicatorStyle(),
    ),
    dimensions: ViennaLabelButtonDimensions = ViennaLabelButtonDefaults.defaultDimensions()
) {
    // Remembered so the same source survives recomposition; the press state of the clickable
    // column and of IconButtonContent both come from this one object.
    val interactionSource = remember { MutableInteractionSource() }
    val hapticFeedback = LocalHapticFeedback.current
    val settings = LocalHapticFeedbackEnabled.current

    // The action is rebuilt only when the setting, the feedback handler or onClick changes, so a
    // caller that passes a new onClick lambda on each recomposition gets a new action each time.
    val modifierClick = remember(settings, hapticFeedback, onClick) {
        HapticClickAction(settings, hapticFeedback, onClick)
    }

    // The whole column is the click target: it scales to 0.97 while pressed, shows no indication,
    // and goes dead when enabled is false; dimensions.height sets the gap between the icon and the
    // label.
    Column(
        modifier = modifier.viennaClickableItem(
            scale = 0.97f,
            indication = null,
            interactionSource = interactionSource,
            enabled = enabled,
            onClickLabel = null,
            role = Role.Button,
            onClick = modifierClick,
        ),
        verticalArrangement = Arrangement.spacedBy(dimensions.height),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shifts the indicator back by the horizontal offset of its style
        val xOffset = with(LocalDensity.current) {
            -(appearance.indicatorStyle.borderColor.x.toDp().value) + 4f
        }
        // Turns the optional indicator into a non-null model, so a null indicator becomes
        // inactive, not animated and interactive, with ButtonShape as its value.
        val builderIn = IndicatorModel(
            isActive = indicator?.isActive ?: false,
            value = indicator?.value ?: ButtonShape,
            isAnimated = indicator?.isAnimated ?: false,
            isInteractive = indicator?.isInteractive ?: true
        )
        val indicatorBorderColor = appearance.indicatorStyle
        // The computed xOffset goes in as y, while x is fixed at -4f; for example, a style x of 8
        // px at density 2 gives 4 dp, so y is -4 + 4 = 0.
        CommonUtils2.AnchoredIndicatorBox(builderIn, style = indicatorBorderColor, x = -4f, y = xOffset) {
            IconButtonContent(
                interactionSource = interactionSource,
                icon = icon,
                enabled = enabled,
                loading = loading,
                selected = selected,
                appearance = appearance,
                dimensions = dimensions,
            )
        }

        // When selected, the label is not composed at all and the column holds only the icon; the
        // test tag lets UI tests find the text.
        if (!selected) {
            ViennaText(
                text = text,
                modifier = Modifier.testTag("ViennaLabelButton.TEXT"),
                color = appearance.labelColor,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = textStyle(dimensions.textStyle),
            )
        }
    }
}
