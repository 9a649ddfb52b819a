/*
 * Keeps the colours, dimensions and typography of a text input as plain values and turns them into
 * State for composition, choosing a value from flags such as enabled, focused or error. Most
 * getters wrap their choice in rememberUpdatedState, so the returned State keeps its identity and
 * takes the newest value on each recomposition. The underline height and colour are animated
 * instead, following focus collected from the given interaction source.
 */
package textinput

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.delay
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle
import app.ui.theme2.textStyle
import app.ixtario.content.TypographyStyle

@Immutable
public data class ViennaDefaultTextInputStyle internal constructor(
    internal val inputColor: Color,
    internal val disabledInputColor: Color,
    internal val inputTextStyle: TypographyStyle,
    internal val labelInitialColor: Color,
    internal val labelSmallColor: Color,
    internal val labelInitialStyle: TypographyStyle,
    internal val labelSmallStyle: TypographyStyle,

    internal val leadingIconColor: Color,
    internal val disabledLeadingIconColor: Color,
    internal val trailingIconColor: Color,
    internal val disabledTrailingIconColor: Color,
    internal val trailingEraseIconColor: Color,

    internal val underlineColor: Color,
    internal val errorUnderlineColor: Color,
    internal val focusedUnderlineColor: Color,
    internal val underlineHeight: Dp,
    internal val focusedUnderlineHeight: Dp,

    internal val underlineTextStyle: TypographyStyle,
    internal val underlineTextColor: Color,
    internal val errorUnderlineTextColor: Color,
    override val placeholderTextStyle: TypographyStyle,
    internal val placeholderColor: Color,

    override val cursorColor: Color,

    override val eraseIconSize: DpSize
) : ViennaTextInputStyle {

    @Composable
    override fun getBackgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabledInputColor
                else -> inputColor
            }
        )

    @Composable
    override fun getTextStyle(): State<TextStyle> {
        // Converts the typography value with textStyle() on each recomposition.
        return rememberUpdatedState(inputTextStyle.textStyle())
    }

    /**
     * Not composable and not wrapped in State.
     */
    override fun getPlaceholderColor(): Color = placeholderColor

    /**
     * Picks between the underline text colours, with error first.
     */
    @Composable
    override fun getBorderColor(isError: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                isError -> errorUnderlineTextColor
                else -> underlineTextColor
            }
        )

    @Composable
    override fun getSupportingColor(): State<TextStyle> =
        rememberUpdatedState(underlineTextStyle.textStyle())

    /**
     * Uses only the leading icon colour fields, enabled or disabled.
     */
    @Composable
    override fun getIconColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabledLeadingIconColor
                else -> leadingIconColor
            }
        )

    @Composable
    override fun getContentColor(enabled: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                // Focus wins over enabled: a focused field gets the erase colour even when
                // disabled, and an unfocused one gets the disabled or normal trailing colour.
                !focused -> when {
                    !enabled -> disabledTrailingIconColor
                    else -> trailingIconColor
                }
                else -> trailingEraseIconColor
            }
        )

    /**
     * Fraction 0 gives the small label style, 1 the initial one, and 0.5 a style halfway between
     * them.
     */
    @Composable
    override fun getLabelColor(fraction: Float): State<TextStyle> =
        rememberUpdatedState(lerp(labelSmallStyle.textStyle(), labelInitialStyle.textStyle(), fraction))

    @Composable
    override fun getBorderState(interactionSource: InteractionSource): State<Dp> {
        val isFocused by interactionSource.collectIsFocusedAsState()

        // A focus change animates the underline between its two heights over 250 ms.
        return animateDpAsState(
            targetValue = if (isFocused) focusedUnderlineHeight else underlineHeight,
            animationSpec = tween(250), label = "underlineHeight",
        )
    }

    @Composable
    override fun getElevation(disabledElevation: Float): State<Color> {
        // The argument is used as a lerp fraction: 0 gives labelSmallColor and 1 gives
        // labelInitialColor.
        return rememberUpdatedState(lerp(labelSmallColor, labelInitialColor, disabledElevation))
    }

    @Composable
    override fun getBorderWidth(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        // Becomes true 500 ms after this call first enters composition; LaunchedEffect(Unit) does
        // not restart on recomposition.
        val pressed = remember {
            mutableStateOf(false)
        }

        LaunchedEffect(Unit) {
            delay(500)
            pressed.value = true
        }


        // Colour changes in the first 500 ms animate over 250 ms; once pressed is true they snap
        // at once.
        return animateColorAsState(
            targetValue = when {
                // When disabled the colour is always underlineColor; when enabled, error takes
                // priority over focus.
                enabled && isError -> errorUnderlineColor
                enabled && isFocused -> focusedUnderlineColor
                else -> underlineColor
            },
            animationSpec = if (pressed.value) SnapSpec() else tween(
                durationMillis = 250
            ), label = "animateColorAsState"
        )
    }
}
