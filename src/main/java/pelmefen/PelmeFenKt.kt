/*
 * Lays out a slider with an editable value line above it: a subtitle, a row that switches between
 * a static title and a text field, the slider, and then either an error message or a pair of
 * captions. Colours, icons and the slider type come from the style, each resolved against the
 * current state; paddings, spacing, typography and line limits come from the size. InputContent
 * owns a focused flag: a click on the row flips it, InputTextField clears it through a callback
 * when focus leaves the field, and a state that is not enabled also clears it. InputTextField asks
 * for focus as soon as it appears, so tapping the row puts the cursor straight into the field.
 */
package pelmefen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import compose.components.FixedSizeType
import compose.components.HugType
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenStyle
import slidercolors.viennaSliderColors
import viennaicon.ViennaIcon
import viennamodifier.viennaClickable
import viennaresources.R
import viennaslider.ViennaSlider
import viennaslider.ViennaSliderColors
import viennaslider.defaultViennaSliderSize
import viennatext.ViennaText
import viennatheme.ViennaColors
import viennatheme.viennaTextStyle
import app.ixtario.content.TypographyStyle

/**
 * Kotlin evaluates default arguments on every call that omits them, so the default style and size
 * are rebuilt on each recomposition. The default style calls painterResource, which is composable,
 * so these defaults can only be resolved inside composition.
 */
@Composable
fun PelmeFen(
    slider: PelmeFenSlider,
    input: PelmeFenInput,
    modifier: Modifier = Modifier,
    state: PelmeFenState = PelmeFenDefaultState,
    style: PelmeFenStyle = DefaultPelmeFenStyle(
        ViennaColors.textPrimary,
        ViennaColors.textSecondary,
        ViennaColors.textTertiary,
        ViennaColors.textSecondary,
        ViennaColors.textPrimary,
        ViennaColors.textError,
        viennaSliderColors(),
        ViennaSliderColors(
            ViennaColors.accent,
            ViennaColors.textSecondary,
            ViennaColors.backgroundSecondary,
            ViennaColors.backgroundSecondary,
            ViennaColors.accentLight,
            ViennaColors.textSecondary,
            ViennaColors.backgroundTertiary,
            ViennaColors.backgroundTertiary,
            ViennaColors.backgroundPrimary,
            ViennaColors.backgroundPrimary,
        ),
        IconContainerModel(
            painterResource(R.drawable.vienna_icon_edit),
            HugType(null),
            ViennaColors.textPrimary,
            0,
        ),
        IconContainerModel(
            painterResource(R.drawable.vienna_icon_clear_filled),
            FixedSizeType(DpSize(20.dp, 20.dp)),
            ViennaColors.iconSecondary,
            0,
        ),
        IconContainerModel(
            painterResource(R.drawable.vienna_icon_edit),
            HugType(null),
            ViennaColors.textSecondary,
            0,
        ),
    ),
    size: PelmeFenSize = DefaultPelmeFenSize(
        PaddingValues(top = 8.dp, bottom = 16.dp),
        TypographyStyle.B2_REGULAR,
        TypographyStyle.B1_REGULAR,
        TypographyStyle.B3_REGULAR,
        12,
        4.dp,
        4.dp,
        defaultViennaSliderSize(),
    ),
) {
    // The caller's modifier comes first, and full width and size.contentPadding are added after
    // it; children are separated by size.verticalSpacing.
    Column(
        modifier = modifier.fillMaxWidth().padding(size.contentPadding),
        verticalArrangement = Arrangement.spacedBy(size.verticalSpacing),
    ) {
        ViennaText(
            modifier = Modifier.testTag("PelmeFen.SUBTITLE"),
            text = input.subtitle,
            color = style.subtitleColor(state).value,
            style = viennaTextStyle(size.subtitleTextStyle),
            maxLines = size.subtitleMaxLines,
        )

        // The edit or display mode lives inside InputContent, so PelmeFen neither sees nor
        // controls whether the text field is showing.
        InputContent(input = input, size = size, state = state, style = style)

        // The slider shows slider.value and reports changes through the caller's callbacks; it is
        // disabled whenever the state is not enabled.
        ViennaSlider(
            value = slider.value,
            onValueChange = slider.onValueChange,
            modifier = Modifier.testTag("PelmeFen.SLIDER"),
            enabled = state.isEnabled,
            valueRange = slider.valueRange,
            onValueChangeFinished = slider.onValueChangeFinished,
            options = slider.sliderOptions,
            type = style.sliderType(state).value,
            size = size.sliderSize,
        )

        // The colour is resolved once and shared by the error text and both captions.
        val textColor = style.underSliderTextColor(state).value

        // An error state replaces both captions with its own text; the smart cast gives access to
        // state.text, and errorMaxLines applies here instead of underSliderMaxLines.
        if (state is PelmeFenErrorState) {
            ViennaText(
                text = state.text,
                style = viennaTextStyle(size.underSliderTextStyle),
                maxLines = size.errorMaxLines,
                color = textColor,
            )
        } else {
            // Each caption has weight 1f, so the two split the width left after the spacer
            // equally; the right one aligns its text to the end.
            Row(modifier = Modifier.fillMaxWidth()) {
                ViennaText(
                    modifier = Modifier.weight(1f).testTag("PelmeFen.UNDER_SLIDER_TEXT_LEFT"),
                    text = input.underSliderTexts.first,
                    color = textColor,
                    style = viennaTextStyle(size.underSliderTextStyle),
                    maxLines = size.underSliderMaxLines,
                )
                Spacer(modifier = Modifier.width(size.spacing))
                ViennaText(
                    modifier = Modifier.weight(1f).testTag("PelmeFen.UNDER_SLIDER_TEXT_RIGHT"),
                    text = input.underSliderTexts.second,
                    color = textColor,
                    textAlign = TextAlign.End,
                    style = viennaTextStyle(size.underSliderTextStyle),
                    maxLines = size.underSliderMaxLines,
                )
            }
        }
    }
}

@Composable
fun InputContent(
    input: PelmeFenInput,
    size: PelmeFenSize,
    state: PelmeFenState,
    style: PelmeFenStyle,
) {
    // The flag is remembered across recompositions and starts false, so the static title shows
    // first.
    val focused = remember { mutableStateOf(false) }

    // Keyed on state, this runs each time a new state arrives; a state that is not enabled leaves
    // edit mode, and because the row's clickable is disabled as well, it cannot be re-entered.
    LaunchedEffect(state) {
        if (!state.isEnabled) {
            focused.value = false
        }
    }

    // No indication is drawn, and input.interactionSource is the same source that the text field
    // uses.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = input.interactionSource,
                indication = null,
                enabled = state.isEnabled
            ) {
                // Each click toggles the mode: display becomes edit and edit becomes display.
                focused.value = !focused.value
            },
        horizontalArrangement = Arrangement.spacedBy(size.thumbSize),
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // The text field exists in composition only while focused, so its remembered focus
            // requester and flag start fresh each time editing begins.
            if (!focused.value) {
                ViennaText(
                    modifier = Modifier.testTag("PelmeFen.INPUT_NOT_FOCUSED"),
                    text = input.unfocusedTitle,
                    color = style.titleColor(state).value,
                    style = viennaTextStyle(size.titleTextStyle),
                    maxLines = size.maxLines,
                )
            } else {
                // The callback drops back to display mode and removes the field from composition.
                InputTextField(input, state, style, size) {
                    focused.value = false
                }
            }
        }

        // While editing, the icon gets its own click handling from the input
        val iconModifier = if (focused.value) {
            // Outside edit mode the icon has no click handler of its own, so a tap on it reaches
            // the row's clickable and toggles editing.
            Modifier.viennaClickable(onClick = input.onIconClick)
        } else {
            Modifier
        }.testTag("PelmeFen.ICON")

        // The style picks the icon model from both the state and the focused flag.
        ViennaIcon(modifier = iconModifier, model = style.icon(state = state, focused = focused.value).value)
    }
}

@Composable
fun InputTextField(
    input: PelmeFenInput,
    state: PelmeFenState,
    style: PelmeFenStyle,
    size: PelmeFenSize,
    onFocusChange: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val hasFocus = remember { mutableStateOf(false) }

    // Runs once each time the field enters composition, moving focus into it right after the tap
    // that opened it.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    val color = style.titleColor(state)
    // Reports the loss of focus once the field has been focused before
    val modifier = Modifier.focusRequester(focusRequester)
        .onFocusChanged {
            // The hasFocus guard skips the initial unfocused report that arrives before
            // requestFocus takes effect; without it the field would close as soon as it opened.
            // The check uses hasFocus, but the flag stores isFocused.
            if (hasFocus.value && !it.hasFocus) {
                onFocusChange()
            }
            hasFocus.value = it.isFocused
        }
        .testTag("PelmeFen.INPUT_FOCUSED")

    // Text, callbacks, keyboard settings and the transformation come from input, and the title
    // colour is used for both the text and the cursor. The decorationBox draws only the inner
    // field, with no extra frame.
    BasicTextField(
        modifier = modifier,
        value = input.value,
        onValueChange = input.onValueChange,
        enabled = state.isEnabled,
        textStyle = viennaTextStyle(size.titleTextStyle).copy(color = color.value),
        keyboardOptions = input.keyboardOptions,
        keyboardActions = input.keyboardActions,
        maxLines = size.maxLines,
        visualTransformation = input.visualTransformation,
        interactionSource = input.interactionSource,
        cursorBrush = SolidColor(color.value),
        decorationBox = { innerTextField -> innerTextField() },
    )
}
