/*
 * Builds a text input from BasicTextField with a label, a placeholder, a leading icon, a trailing
 * icon or clear icon, a bottom border and helper or error text below it. ViennaTextInput works out
 * the label animation progress, which trailing icon to show and its click action, then hands these
 * to TextFieldLayout as the field's decoration box. TextFieldLayout tags each part with a layoutId
 * so that TextFieldMeasurePolicy can place it. The same MutableInteractionSource drives the
 * field's focus, the label animation, the clear icon's visibility and the border style, so all of
 * them change together when the field gains or loses focus.
 */
package textinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import resources.R
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle
import text.ViennaText
import app.ui.theme2.textStyle
import theme.TextInputTheme

/**
 * Trailing icon button of the text input: either the clear icon or the caller's trailing icon.
 * The icon is tinted with the style's indicator color unless that color is unspecified.
 */
@Composable
internal fun IconButton(
    painter: Painter,
    contentDescription: String?,
    enabled: Boolean,
    isClearIcon: Boolean,
    onClick: () -> Unit,
    style: ViennaTextInputStyle,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val indication = LocalIndication.current
    // The remembered lambda only rebuilds the clickable modifier when the interaction source, the
    // indication or the enabled flag changes. Click handling and ripple stay tied to the trailing
    // icon's own interaction source, not to the field's.
    val clickModifier: (Modifier, () -> Unit) -> Modifier = remember(interactionSource, indication, enabled) {
        { target: Modifier, click: () -> Unit ->
            target.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = click,
            )
        }
    }
    // clickable comes before size, so the click and ripple area is exactly the ICON_SIZE box.
    val baseModifier = clickModifier(modifier, onClick)
        .size(ViennaTextInputDefaults.ICON_SIZE)

    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.Center,
    ) {
        val indicatorState = style.getContentColor(enabled, isClearIcon)
        // A null filter leaves the painter's own colors, so an unspecified indicator color shows
        // the icon untinted rather than tinted with Unspecified.
        val tint = if (indicatorState.value == Color.Unspecified) null else ColorFilter.tint(indicatorState.value)

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (isClearIcon) {
                // Only the clear icon gets an explicit eraseIconSize. The trailing icon takes its
                // painter's size within the ICON_SIZE box.
                Modifier.size(style.eraseIconSize).testTag("ViennaTextInput.ERASE_ICON")
            } else {
                Modifier.testTag("ViennaTextInput.RIGHT_ICON")
            },
            colorFilter = tint,
        )
    }
}

/**
 * Lays out the decoration around the inner text field. It emits the leading icon, label,
 * placeholder, text field and trailing slot under the layoutIds "Leading", "Label", "Placeholder",
 * "TextField" and "Trailing", which TextFieldMeasurePolicy positions. It draws a bottom border
 * line and shows helper or error text underneath.
 */
@Composable
internal fun TextFieldLayout(
    textField: @Composable () -> Unit,
    interactionSource: InteractionSource,
    label: AnnotatedString?,
    animationState: State<Float>,
    placeholder: AnnotatedString?,
    leadingIcon: ViennaIcon?,
    trailing: @Composable (() -> Unit)?,
    helperText: AnnotatedString?,
    errorText: AnnotatedString?,
    enabled: Boolean,
    isError: Boolean,
    style: ViennaTextInputStyle,
    dimens: ViennaTextInputDimens,
) {
    // Uses the label style at progress 0 and converts its line height's number straight into dp,
    // so 16.sp becomes 16.dp whatever the font scale.
    val topLineHeight = style.getLabelColor(0f).value.lineHeight
    // The policy is rebuilt only when the animation State object changes; a new topLineHeight
    // alone does not rebuild it.
    val measurePolicy = remember(animationState) {
        TextFieldMeasurePolicy(animationState, topLineHeight.value.dp)
    }
    Column(
        modifier = Modifier.padding(dimens.padding),
        verticalArrangement = Arrangement.Top,
    ) {
        // The value from getBorderState is used as the stroke width in Dp, and the value from
        // getBorderWidth is used as the line color. Both change with the interaction source, for
        // example on focus.
        val borderWidth = style.getBorderState(interactionSource).value
        val borderColor = style.getBorderWidth(enabled, isError, interactionSource).value
        Layout(
            content = {
                if (leadingIcon != null) {
                    // Padding comes before size, so leadingIconSpacing is added outside the icon's
                    // container size. The tint is always applied, with no check for an unspecified
                    // color.
                    Image(
                        leadingIcon.painter,
                        null,
                        Modifier
                            .layoutId("Leading")
                            .padding(end = dimens.leadingIconSpacing)
                            .size(dimens.leadingIconType.containerSize)
                            .testTag("ViennaTextInput.LEFT_ICON"),
                        colorFilter = ColorFilter.tint(style.getIconColor(enabled).value),
                    )
                }
                if (label != null) {
                    // Reads animationState.value during composition, so the label's style and
                    // color are recomputed on every animation frame. The height is pinned to the
                    // current style's line height.
                    val labelStyle = style.getLabelColor(animationState.value).value
                        .copy(color = style.getElevation(animationState.value).value)
                    ViennaText(
                        label,
                        Modifier
                            .layoutId("Label")
                            .height(labelStyle.lineHeight.value.dp)
                            .testTag("ViennaTextInput.LABEL"),
                        style = labelStyle,
                    )
                }
                if (placeholder != null) {
                    ViennaText(
                        placeholder,
                        Modifier
                            .layoutId("Placeholder")
                            .testTag("ViennaTextInput.PLACEHOLDER"),
                        style = style.placeholderTextStyle.textStyle(),
                        color = style.getPlaceholderColor(),
                    )
                }
                Box(
                    modifier = Modifier
                        .layoutId("TextField")
                        .defaultMinSize(minHeight = style.getTextStyle().value.lineHeight.value.dp),
                    propagateMinConstraints = true,
                ) {
                    // propagateMinConstraints passes the Box's minimum height, one line of the
                    // text style, on to the inner text field, so an empty field is still one line
                    // tall.
                    textField()
                }
                if (trailing != null) {
                    Box(
                        modifier = Modifier
                            .layoutId("Trailing")
                            .padding(start = ViennaTextInputDefaults.ICON_SPACING),
                    ) {
                        // The Box adds ICON_SPACING before the trailing content, so the icon's
                        // size does not include the gap.
                        trailing()
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                // bottom border line of the field
                .drawBehind {
                    // drawBehind comes before the bottom padding, so size covers the padded area
                    // and the line sits below PADDING_BOTTOM at the very bottom.
                    val strokeWidth = borderWidth.toPx()
                    // Centers the stroke half a width above the bottom edge to keep it inside the
                    // bounds. For example, a height of 56px and a stroke of 2px give y = 55, so
                    // the stroke covers 54 to 56.
                    val y = size.height - strokeWidth / 2
                    drawLine(borderColor, Offset(0f, y), Offset(size.width, y), strokeWidth)
                }
                .padding(bottom = ViennaTextInputDefaults.PADDING_BOTTOM),
            measurePolicy = measurePolicy,
        )
        // Helper and error text share one Box and overlap in place. Toggling isError cross-fades
        // them over 150 ms instead of stacking them. Blank texts are skipped entirely.
        Box {
            val enter = fadeIn(tween(150))
            val exit = fadeOut(tween(150))
            val supportingTextStyle = style.getSupportingColor().value
            // helper text is shown while there is no error, error text only with an error
            helperText?.takeIf { !it.isBlank() }?.let { text ->
                androidx.compose.animation.AnimatedVisibility(visible = !isError, enter = enter, exit = exit) {
                    ViennaText(text, Modifier, style = supportingTextStyle)
                }
            }
            errorText?.takeIf { !it.isBlank() }?.let { text ->
                androidx.compose.animation.AnimatedVisibility(visible = isError, enter = enter, exit = exit) {
                    ViennaText(text, Modifier, style = supportingTextStyle)
                }
            }
        }
    }
}

/**
 * Public entry point. The caller owns the value and the interaction sources, and it must apply
 * each value given to onValueChange, including the cleared value from the clear icon.
 */
@Composable
fun ViennaTextInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource,
    singleLine: Boolean,
    maxLines: Int,
    modifier: Modifier,
    label: AnnotatedString?,
    placeholder: AnnotatedString?,
    leadingIcon: ViennaIcon?,
    clearable: Boolean = false,
    trailingIcon: Painter?,
    trailingIconContentDescription: String?,
    trailingIconInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTrailingIconClick: () -> Unit,
    helperText: AnnotatedString?,
    errorText: AnnotatedString?,
    isError: Boolean,
    type: InputType2?,
    style: ViennaTextInputStyle,
    dimens: ViennaTextInputDimens,
) {
    // Focus is collected from the same interactionSource given to BasicTextField, so this reflects
    // the field's real focus.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Emptiness for the label and placeholder is judged on the transformed text. A transformation
    // that adds characters to an empty value, such as a mask, makes the field count as non-empty
    // here.
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(value.annotatedString)
    }.text

    // without a placeholder the label moves into the empty, unfocused field
    val labelProgress: State<Float> = if (placeholder == null) {
        // The target is 1 only when the transformed text is empty and the field is unfocused,
        // otherwise 0. The label animates between the two over 150 ms.
        animateFloatAsState(
            targetValue = if (transformedText.text.isEmpty() && !isFocused) 1f else 0f,
            animationSpec = tween(150),
            label = "labelProgress",
        )
    } else {
        // With a placeholder, the progress stays fixed at 0, so the label never moves into the
        // field.
        remember { mutableFloatStateOf(0f) }
    }

    // Unlike the label logic, the clear icon checks the raw value text, not the transformed text.
    val hasText = value.text.isNotEmpty()
    // With a trailing icon, the clear icon replaces it only while the field is focused and has
    // text. Without one, the clear icon shows whenever there is text, even when unfocused.
    val showClearIcon = if (trailingIcon != null) {
        clearable && hasText && isFocused
    } else {
        clearable && hasText
    }
    val iconPainter = if (showClearIcon) {
        painterResource(R.drawable.vienna_icon_clear_filled)
    } else {
        trailingIcon
    }
    val onIconClick: () -> Unit = if (showClearIcon) {
        // Clears only the text through the caller's onValueChange, keeping the rest of the
        // TextFieldValue. It is re-remembered when value changes so it never copies a stale value.
        remember(onValueChange, value) {
            { onValueChange(value.copy(text = "")) }
        }
    } else {
        onTrailingIconClick
    }
    // The clear icon gets no content description; only the caller's trailing icon uses
    // trailingIconContentDescription.
    val iconContentDescription = if (showClearIcon) null else trailingIconContentDescription
    // If there is neither a clear icon nor a trailing icon, no trailing slot is passed and the
    // layout gets no "Trailing" child.
    val trailing: (@Composable () -> Unit)? = if (iconPainter == null) {
        null
    } else {
        {
            IconButton(
                iconPainter,
                iconContentDescription,
                enabled,
                showClearIcon,
                onIconClick,
                style,
                interactionSource = trailingIconInteractionSource,
            )
        }
    }

    TextInputTheme {
        // The decoration box receives the placeholder only while the transformed text is empty, so
        // the placeholder disappears as soon as there is something to display.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = style.getTextStyle().value,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldLayout(
                    innerTextField,
                    interactionSource,
                    label,
                    labelProgress,
                    placeholder.takeIf { transformedText.text.isEmpty() },
                    leadingIcon,
                    trailing,
                    helperText,
                    errorText,
                    enabled,
                    isError,
                    style,
                    dimens,
                )
            },
        )
    }
}
