/*
 * Draws a single-line search field whose look and behaviour follow an ElementState of SKELETON,
 * DEFAULT, ACTIVE, FILLED or IN_USAGE. SearchField, SearchFieldWithDefaults and
 * SearchFieldWithKeyboard only forward arguments down to SearchFieldWithState, which holds the
 * state and moves it on clicks, edits, clearing and focus loss. SearchFieldContent draws the
 * rounded box, the background, the start icon and the end slot. SearchFieldText shows either a
 * label or an editable BasicTextField and pulls focus when editing begins. Per-state colours and
 * typography come from the style's appearance sets, and colour changes are animated with a linear
 * tween.
 */
package app.ui.elements

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icons.R
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle
import searchcolors.endIconColor
import searchstyle.defaultSearchStyle
import skeleton.skeletonColor
import textstyles.textStyleFor
import app.ixtario.content.TypographyStyle
import widgets.TextLabel

/**
 * Entry point with default keyboard options and actions; along this chain the end icon and initial
 * text are fixed to null and the length is unbounded, so only SearchFieldWithState exposes those.
 */
@Composable
fun SearchField(
    onTextChanged: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    startIcon: Painter? = null, // Start icon in search field
    onEndIconClick: () -> Unit = {},
    style: ViennaSearchStyle = defaultSearchStyle(),
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    SearchFieldWithDefaults(
        onTextChanged = onTextChanged,
        placeholder = placeholder,
        modifier = modifier,
        isLoading = isLoading,
        startIcon = startIcon,
        onEndIconClick = onEndIconClick,
        style = style,
        onClick = onClick,
        enabled = enabled,
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions.Default
    )
}

/**
 * Passes endIcon and text as null and maxLength as Int.MAX_VALUE, so a field built here starts as
 * DEFAULT, or as SKELETON while loading, and its end slot can show only the clear icon.
 */
@Composable
fun SearchFieldWithKeyboard(
    onTextChanged: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    isLoading: Boolean,
    startIcon: Painter?, // Start icon in search field
    onEndIconClick: () -> Unit,
    style: ViennaSearchStyle,
    onClick: () -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    SearchFieldWithState(
        onTextChanged = onTextChanged,
        placeholder = placeholder,
        modifier = modifier,
        isLoading = isLoading,
        startIcon = startIcon,
        endIcon = null,
        onEndIconClick = onEndIconClick,
        style = style,
        onClick = onClick,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLength = Int.MAX_VALUE,
        text = null
    )
}

/**
 * Same parameters as SearchFieldWithKeyboard but with defaults for most of them; everything is
 * forwarded unchanged.
 */
@Composable
fun SearchFieldWithDefaults(
    onTextChanged: (String) -> Unit,
    placeholder: String = "",
    modifier: Modifier,
    isLoading: Boolean = false,
    startIcon: Painter?, // Start icon in search field
    onEndIconClick: () -> Unit = {},
    style: ViennaSearchStyle = defaultSearchStyle(),
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    SearchFieldWithKeyboard(
        onTextChanged = onTextChanged,
        placeholder = placeholder,
        modifier = modifier,
        isLoading = isLoading,
        startIcon = startIcon,
        onEndIconClick = onEndIconClick,
        style = style,
        onClick = onClick,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Owns the ElementState and decides every transition; SearchFieldContent below only reports
 * clicks, edits and clearing back through the lambdas given here.
 */
@Composable
fun SearchFieldWithState(
    onTextChanged: (String) -> Unit,
    placeholder: String = "",
    modifier: Modifier,
    isLoading: Boolean = false,
    startIcon: Painter?, // Start icon in search field
    endIcon: Painter? = null, // End icon in search field
    onEndIconClick: () -> Unit = {},
    style: ViennaSearchStyle = defaultSearchStyle(),
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int = Int.MAX_VALUE,
    text: String?,
) {
    // Saved across recreation and recomputed only when isLoading changes, not when text changes:
    // isLoading true gives SKELETON, then false with text "abc" gives FILLED, and null or "" gives
    // DEFAULT.
    val searchState = rememberSaveable(isLoading) {
        mutableStateOf(
            when {
                isLoading -> ElementState.SKELETON
                text.isNullOrEmpty() -> ElementState.DEFAULT
                else -> ElementState.FILLED
            }
        )
    }
    // Drives the focusable modifier on the outer box; it starts true, which fits the three
    // possible starting states, and is then kept in step by the effect at the end of this
    // function.
    val isFocusable = remember {
        mutableStateOf(true)
    }

    // Read during composition so that every state change recomposes the content.
    val currentState = searchState.value
    // onFocusChanged sits before focusable, so hasFocus covers the box and the inner text field
    // together and turns false only when focus leaves both.
    val fieldModifier = modifier
        .onFocusChanged { focusState ->
            // Leaving the field drops the editing states
            if (enabled && !focusState.hasFocus) {
                // Only the two editing states fall back: ACTIVE to DEFAULT and IN_USAGE to FILLED;
                // SKELETON, DEFAULT and FILLED stay as they are, and a disabled field never
                // changes here.
                when (searchState.value) {
                    ElementState.ACTIVE -> searchState.value = ElementState.DEFAULT
                    ElementState.IN_USAGE -> searchState.value = ElementState.FILLED
                    else -> Unit
                }
            }
        }
        .focusable(enabled = isFocusable.value)

    // A click turns FILLED into IN_USAGE so the existing text stays editable, and turns any other
    // state, IN_USAGE included, into ACTIVE. An edit gives ACTIVE when the new text is empty and
    // IN_USAGE otherwise. Clearing gives ACTIVE and reports "" to the caller. Neither edits nor
    // clearing check enabled.
    SearchFieldContent(
        state = currentState,
        onClick = {
            if (enabled) {
                // Only FILLED keeps its text on entry; every other state becomes ACTIVE, which
                // SearchFieldText shows as an empty field.
                searchState.value =
                    if (searchState.value == ElementState.FILLED) ElementState.IN_USAGE else ElementState.ACTIVE
                onClick()
            }
        },
        onTextChanged = { newText ->
            searchState.value = if (newText.isEmpty()) ElementState.ACTIVE else ElementState.IN_USAGE
            onTextChanged(newText)
        },
        placeholder = placeholder,
        startIcon = startIcon,
        endIcon = endIcon,
        onEndIconClick = onEndIconClick,
        onClearTextClick = {
            searchState.value = ElementState.ACTIVE
            onTextChanged("")
        },
        modifier = fieldModifier,
        style = style,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLength = maxLength,
        text = text
    )

    // The effect runs after composition, so for the first frame of a new state the box still has
    // the previous focusability; it ends up focusable only in SKELETON, DEFAULT and FILLED.
    LaunchedEffect(searchState.value) {
        // While the inner text field is edited the outer box must not take the focus
        isFocusable.value =
            searchState.value != ElementState.ACTIVE && searchState.value != ElementState.IN_USAGE
    }
}

/**
 * Stateless rendering of one ElementState; it never changes the state itself and only calls the
 * supplied callbacks.
 */
@Composable
internal fun SearchFieldContent(
    state: ElementState,
    onClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    placeholder: String,
    startIcon: Painter?,
    endIcon: Painter?,
    onEndIconClick: () -> Unit,
    onClearTextClick: () -> Unit,
    modifier: Modifier,
    style: ViennaSearchStyle,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLength: Int,
    text: String?,
) {
    // A skeleton uses skeletonColor() directly with no animation. Because the animated colour
    // lives in the other branch, leaving SKELETON creates it fresh, so it starts at its target
    // colour without a fade.
    val backgroundColor: State<Color> = if (state == ElementState.SKELETON) {
        skeletonColor()
    } else {
        animateColorAsState(
            targetValue = rememberUpdatedState(
                when (state) {
                    ElementState.ACTIVE -> style.activeAppearance.backgroundColor
                    ElementState.DEFAULT -> style.defaultAppearance.backgroundColor
                    ElementState.FILLED -> style.filledAppearance.backgroundColor
                    ElementState.IN_USAGE -> style.inUsageAppearance.backgroundColor
                    // Never reached inside this branch, but an exhaustive when expression over the
                    // enum needs the case.
                    ElementState.SKELETON -> style.defaultAppearance.backgroundColor
                }
            ).value,
            animationSpec = tween(durationMillis = style.animationDuration, easing = LinearEasing)
        )
    }

    // The skeleton gets a fixed height because it has no content to size it. Clipping comes before
    // drawBehind so the background is drawn rounded. Outside the skeleton the whole box is a
    // ripple-less clickable with the Button role.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(if (state == ElementState.SKELETON) Modifier.height(style.skeletonHeight) else Modifier)
            .clip(RoundedCornerShape(style.cornerRadius))
            .drawBehind { drawRect(color = backgroundColor.value) }
            .then(
                if (state != ElementState.SKELETON) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onClick
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // A skeleton shows only the placeholder background
        if (state == ElementState.SKELETON) return

        // Needed because PaddingValues gives its right-side padding only for a given layout
        // direction.
        val layoutDirection = LocalLayoutDirection.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(style.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the start icon has the same effect as tapping the box, as long as the field
            // is enabled.
            if (startIcon != null) {
                // SKELETON cannot reach this point because of the early return, so the Unspecified
                // fallback is never used.
                val startIconTint = rememberUpdatedState(
                    when (state) {
                        ElementState.ACTIVE -> style.activeAppearance.startIconColor
                        ElementState.DEFAULT -> style.defaultAppearance.startIconColor
                        ElementState.FILLED -> style.filledAppearance.startIconColor
                        ElementState.IN_USAGE -> style.inUsageAppearance.startIconColor
                        else -> Color.Unspecified
                    }
                ).value
                SearchFieldIcon(
                    painter = startIcon,
                    onClick = { if (enabled) onClick() },
                    tint = startIconTint,
                    size = style.startIconSize,
                    padding = style.startIconPadding,
                    modifier = Modifier.testTag("ViennaSearch.START_ICON")
                )
            }

            // Keeps the text clear of the end icon drawn over the row
            val textEndPadding = if (endIcon == null && state != ElementState.IN_USAGE) {
                0.dp
            } else {
                // The end icon sits at the box's CenterEnd with its own padding, while the row
                // already has contentPadding, so the overlap is taken off. With endIconSize 24,
                // right paddings of 16 and 8 and textEndSpacing 4, this gives 24 - (16 - 8) + 4 =
                // 20dp. Space is still reserved when FILLED hides the end icon.
                style.endIconSize -
                    (style.contentPadding.calculateRightPadding(layoutDirection) -
                        style.endIconPadding.calculateRightPadding(layoutDirection)) +
                    style.textEndSpacing
            }
            // weight(1f) gives the text whatever row width is left after the start icon.
            SearchFieldText(
                state = state,
                placeholder = placeholder,
                onValueChange = onTextChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = textEndPadding),
                style = style,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                maxLength = maxLength,
                text = text
            )
        }

        // IN_USAGE always shows the clear icon in place of any end icon and routes its tap to
        // onClearTextClick, not onEndIconClick. Only this icon passes clearIconSize, so its image
        // is smaller than the touch box.
        if (state == ElementState.IN_USAGE) {
            SearchFieldIcon(
                painter = painterResource(R.drawable.vienna_icon_clear_filled),
                onClick = onClearTextClick,
                tint = style.endIconColor(state).value,
                size = style.endIconSize,
                padding = style.endIconPadding,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .testTag("ViennaSearch.END_ICON"),
                iconSize = style.clearIconSize
            )
        } else if (state == ElementState.FILLED && style.hideEndIconWhenFilled) {
            // The end icon is hidden while the field is filled
        } else {
            // Reached in DEFAULT, ACTIVE, and FILLED when not hidden; with no endIcon the end slot
            // stays empty.
            if (endIcon != null) {
                SearchFieldIcon(
                    painter = endIcon,
                    onClick = onEndIconClick,
                    tint = style.endIconColor(state).value,
                    size = style.endIconSize,
                    padding = style.endIconPadding,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("ViennaSearch.END_ICON")
                )
            }
        }
    }
}

/**
 * Holds the typed text itself; the text parameter only seeds the first value, because the saveable
 * holder has no keys, so later changes to text are ignored. In ACTIVE, the placeholder label and
 * the empty editable field overlap in the same Box.
 */
@Composable
internal fun SearchFieldText(
    state: ElementState,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    style: ViennaSearchStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLength: Int,
    text: String?,
) {
    val focusRequester = remember { FocusRequester() }
    // TextFieldValue.Saver keeps both the text and the selection across recreation.
    val textValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text.orEmpty()))
    }
    val isFocused = remember {
        mutableStateOf(false)
    }
    // An active field always starts empty
    if (state == ElementState.ACTIVE) {
        // Runs on every composition in ACTIVE. It loses nothing, because a non-empty edit moves
        // the state to IN_USAGE before the next composition, and deleting down to empty returns to
        // ACTIVE with an already empty value.
        textValue.value = TextFieldValue()
    }

    // Colour for the read-only label (placeholder or filled text); inputTextColor below is for the
    // editable field.
    val textColor = animateColorAsState(
        targetValue = rememberUpdatedState(
            when (state) {
                ElementState.ACTIVE -> style.activeAppearance.textColor
                ElementState.DEFAULT -> style.defaultAppearance.textColor
                ElementState.FILLED -> style.filledAppearance.textColor
                ElementState.IN_USAGE -> style.inUsageAppearance.textColor
                else -> Color.Unspecified
            }
        ).value,
        animationSpec = tween(durationMillis = style.animationDuration, easing = LinearEasing)
    )
    val inputTextColor = animateColorAsState(
        targetValue = rememberUpdatedState(
            when (state) {
                ElementState.ACTIVE -> style.activeAppearance.inputTextColor
                ElementState.DEFAULT -> style.defaultAppearance.inputTextColor
                ElementState.FILLED -> style.filledAppearance.inputTextColor
                ElementState.IN_USAGE -> style.inUsageAppearance.inputTextColor
                else -> Color.Unspecified
            }
        ).value,
        animationSpec = tween(durationMillis = style.animationDuration, easing = LinearEasing)
    )

    Box(modifier = modifier) {
        // In FILLED the label shows the saved text under the text-field test tag; in DEFAULT and
        // ACTIVE it shows the placeholder.
        if (state != ElementState.IN_USAGE) {
            TextLabel(
                text = if (state == ElementState.FILLED) textValue.value.text else placeholder,
                modifier = Modifier
                    .padding(style.textPadding)
                    .testTag(
                        if (state == ElementState.FILLED) "ViennaSearch.TEXT_FIELD" else "ViennaSearch.PLACEHOLDER"
                    ),
                color = textColor.value,
                maxLines = 1,
                style = textStyleFor(
                    rememberUpdatedState(
                        when (state) {
                            ElementState.ACTIVE -> style.activeAppearance.textTypography
                            ElementState.DEFAULT -> style.defaultAppearance.textTypography
                            ElementState.FILLED -> style.filledAppearance.textTypography
                            ElementState.IN_USAGE -> style.inUsageAppearance.textTypography
                            else -> TypographyStyle.B1_REGULAR
                        }
                    ).value
                )
            )
        }

        // The editable field exists only in the two editing states, so the focus request in the
        // effect below has something to attach to.
        if (state == ElementState.IN_USAGE || state == ElementState.ACTIVE) {
            BasicTextField(
                value = textValue.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(style.textPadding)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .testTag("ViennaSearch.TEXT_FIELD"),
                textStyle = textStyleFor(
                    rememberUpdatedState(
                        when (state) {
                            ElementState.ACTIVE -> style.activeAppearance.inputTextTypography
                            ElementState.DEFAULT -> style.defaultAppearance.inputTextTypography
                            ElementState.FILLED -> style.filledAppearance.inputTextTypography
                            ElementState.IN_USAGE -> style.inUsageAppearance.inputTextTypography
                            else -> TypographyStyle.B1_REGULAR
                        }
                    ).value
                ).copy(color = inputTextColor.value),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                cursorBrush = SolidColor(style.cursorColor),
                onValueChange = { newValue ->
                    if (newValue.text.length <= maxLength) {
                        // Edits longer than maxLength are dropped whole rather than cut: with
                        // maxLength 5, a paste that would make seven characters leaves both the
                        // value and the callback untouched.
                        textValue.value = newValue
                        onValueChange(newValue.text)
                    }
                }
            )
        }
    }

    // Runs after composition, once the BasicTextField and its FocusRequester are attached. It
    // pulls focus only when the field does not already have it, so typing that moves ACTIVE to
    // IN_USAGE does nothing here. For example, clicking a FILLED "cafe" gives IN_USAGE, focus, and
    // the caret at index 4.
    LaunchedEffect(state) {
        if ((state == ElementState.ACTIVE || state == ElementState.IN_USAGE) && !isFocused.value) {
            focusRequester.requestFocus()
            textValue.value = textValue.value.copy(selection = TextRange(textValue.value.text.length))
        }
    }
}

/**
 * A ripple-less tappable box of the given size, with the padding applied outside the touch area;
 * the image is tinted with a colour filter and has no content description.
 */
@Composable
fun SearchFieldIcon(
    painter: Painter,
    onClick: () -> Unit,
    tint: Color,
    size: Dp,
    padding: PaddingValues,
    modifier: Modifier,
    iconSize: Dp? = null
) {
    Box(
        modifier = modifier
            .padding(padding)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconSize?.let { Modifier.size(it) } ?: Modifier,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
