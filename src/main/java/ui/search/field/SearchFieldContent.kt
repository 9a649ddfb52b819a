/*
 * Renders a search field that can expand, with an optional helper line under the input and a back
 * icon or cancel text that fades in beside it. searchField holds the saved element and expanded
 * state. It wraps the caller's callbacks so they do nothing while the element is a skeleton, then
 * hands everything to renderExpandingHelper. renderExpandingHelper drives a single transition from
 * the expanded flag: it animates the start or end padding of the input column and fades the
 * matching action in and out, all timed by labelTextStyle. Pixel sizes reported by the input and
 * by the cancel text feed back into that layout on later compositions.
 */
package ui.search.field

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.elements.ElementState
import app.ui.elements.SearchInput
import app.ui.pin.FocusState2
import app.ui.pin.InputState2
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.search.searchfield.ViennaSearchFieldStyle
import ui.search.style.defaultSearchFieldStyle
import vienna.skeleton.SkeletonCanvas
import vienna.skeleton.drawShimmer
import vienna.skeleton.rememberSkeletonShimmer
import text.ViennaText
import vienna.text.resolveTextStyle
import androidx.compose.animation.core.LinearOutSlowInEasing

@Composable
fun renderExpandingHelper(
    modifier: Modifier, onClick: () -> Unit, state: ElementState, onValueChange: (String) -> Unit,
    value: String, helperText: String, expanded: Boolean, onExpand: () -> Unit, onCollapse: () -> Unit,
    enabled: Boolean, leadingIcon: BasePainter?, trailingIcon: BasePainter?, onClear: () -> Unit,
    style: ViennaSearchFieldStyle, inputState: InputState2, focusState: FocusState2,
    maxLines: Int, helperMode: HelperMode,
) {
    // Height of the input in pixels, reported by the input itself.
    val fieldHeightPx = rememberSaveable { mutableStateOf(0) }
    // Converted to Dp for the action tap area. It stays 0 until onSizeChanged first reports, so
    // that area has no height before the input is measured.
    val fieldHeight = with(LocalDensity.current) { fieldHeightPx.value.toDp() }
    // Both padding animations and both AnimatedVisibility blocks read this one transition, so they
    // move in step when expanded flips.
    val transition = updateTransition(expanded, label = "ExpandAnimation")
    val defaultPadding: State<Dp> = AnimatedValueHolder()
    // In Icon mode the start padding goes from 0 to iconSize + iconSpacing on expand, e.g. 24dp +
    // 8dp gives 32dp of room for the back icon. Other modes get defaultPadding instead.
    val iconPadding: State<Dp> = if (helperMode == HelperMode.Icon) {
        transition.animateDp(transitionSpec = { labelTextStyle(style) }) { isExpanded ->
            if (isExpanded) {
                style.iconSize + style.iconSpacing
            } else {
                0.dp
            }
        }
    } else defaultPadding

    // Width of the trailing text action in pixels.
    val maxEndPadding = remember { mutableIntStateOf(0) }
    val endPadding = with(LocalDensity.current) { maxEndPadding.intValue.toDp() }
    // In Text mode the end padding animates to the measured width of the cancel text. The target
    // is read from endPadding on each composition, so a newly reported width retargets the
    // animation.
    val endPaddingObj: State<Dp> = if (helperMode == HelperMode.Text) {
        transition.animateDp(transitionSpec = { labelTextStyle(style) }) { isExpanded ->
            if (!isExpanded) {
                0.dp
            } else {
                endPadding
            }
        }
    } else defaultPadding

    val interactionSource = remember { MutableInteractionSource() }
    // Shared by the back icon and the cancel text. When enabled it calls onExpand, otherwise
    // onClick. Its height copies the input's so the tap area lines up with the input row, and the
    // null indication means no ripple is drawn.
    val fieldClickAction = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = if (enabled) onExpand else onClick
        )
        .height(fieldHeight)
    // Taps that land outside the overlay actions fall through to onClick on the whole padded area.
    val clickableModifier = modifier
        .fillMaxWidth()
        .padding(style.contentPadding)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)

    Box(modifier = clickableModifier) {
        // The lambda gets the transition's target state, so the icon shows only while expanded in
        // Icon mode.
        transition.AnimatedVisibility(
            visible = { it && helperMode == HelperMode.Icon },
            enter = fadeIn(labelTextStyle(style)),
            exit = fadeOut(labelTextStyle(style))
        ) {
            SearchFieldBackIcon(style, fieldClickAction)
        }

        Column(modifier = Modifier.padding(start = iconPadding.value, end = endPaddingObj.value)) {
            // Arguments are positional. The onSizeChanged modifier writes the measured height into
            // fieldHeightPx, which sizes fieldClickAction.
            SearchInput(
                state, onClick, onValueChange, value, leadingIcon, trailingIcon, onClear, onCollapse,
                Modifier.onSizeChanged { fieldHeightPx.value = it.height },
                style.searchStyle, enabled, inputState, focusState, maxLines, null
            )

            // The helper row is skipped when the text is empty or only whitespace.
            if (helperText.isNotBlank()) {
                // In skeleton state a shimmer placeholder takes the place of the helper text.
                if (state == ElementState.SKELETON) {
                    val shimmer = rememberSkeletonShimmer()
                    SkeletonCanvas(
                        Modifier
                            .padding(style.skeletonPadding)
                            .height(style.skeletonHeight)
                            .fillMaxWidth()
                            .padding(style.skeletonInnerPadding)
                            .clip(RoundedCornerShape(style.skeletonCornerRadius)),
                        { drawShimmer(shimmer) }
                    )
                } else {
                    ViennaText(
                        helperText,
                        Modifier
                            .fillMaxWidth()
                            .padding(style.helperTextPadding)
                            .testTag("ViennaSearchField.HELPER_TEXT"),
                        style.helperTextColor,
                        textStyle = resolveTextStyle(style.helperTypography)
                    )
                }
            }
        }

        // Aligned to the top end so the text sits on the input row, over the space made by
        // endPaddingObj.
        transition.AnimatedVisibility(
            visible = { it && helperMode == HelperMode.Text },
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(labelTextStyle(style)),
            exit = fadeOut(labelTextStyle(style))
        ) {
            // maxEndPadding is passed down so the text can report its width, which becomes the end
            // padding target.
            SearchFieldCancelText(fieldClickAction, style, maxEndPadding)
        }
    }
}

@Composable
fun searchField(
    onTextChanged: (String) -> Unit, modifier: Modifier,
    value: String, helperText: String = "", leadingIcon: BasePainter? = null, trailingIcon: BasePainter? = null,
    onFocus: () -> Unit = {}, onExpand: () -> Unit = {}, enabled: Boolean = true,
    style: ViennaSearchFieldStyle = defaultSearchFieldStyle(),
    inputState: InputState2 = InputState2.Default, focusState: FocusState2 = FocusState2.Default,
    maxLines: Int = Int.MAX_VALUE, helperMode: HelperMode = HelperMode.Icon,
) {
    // rememberSaveable keeps element and expanded state across recreation. enabledState needs only
    // remember because the effect below recomputes it.
    val elementState = rememberSaveable { mutableStateOf(ElementState.NORMAL) }
    // The field starts collapsed.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    val enabledState = remember { mutableStateOf(true) }

    val state: ElementState = elementState.value
    // Gaining focus while enabled and not a skeleton expands the field. Losing focus does not
    // collapse it.
    val focusModifier = modifier
        .onFocusChanged { focus ->
            if (enabled && focus.isFocused && elementState.value != ElementState.SKELETON) {
                expandedState.value = true
            }
        }
        .focusable(enabled = enabledState.value)

    // Each wrapper checks elementState when it is called, not at composition. onExpand here sets
    // expanded to false, onCollapse clears the text through onTextChanged(""), and onClear
    // receives the caller's onFocus.
    renderExpandingHelper(
        modifier = focusModifier,
        onClick = {
            if (enabled && elementState.value != ElementState.SKELETON) {
                expandedState.value = true
                onExpand()
            }
        },
        state = state,
        onValueChange = { text ->
            if (elementState.value != ElementState.SKELETON) onTextChanged(text)
        },
        value = value,
        helperText = helperText, expanded = expandedState.value,
        onExpand = {
            if (elementState.value != ElementState.SKELETON) expandedState.value = false
        },
        onCollapse = {
            if (elementState.value != ElementState.SKELETON) onTextChanged("")
        },
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClear = onFocus,
        style = style, inputState = inputState, focusState = focusState,
        maxLines = maxLines, helperMode = helperMode
    )

    // A skeleton field must not take focus.
    LaunchedEffect(elementState.value) {
        // Reruns on each element state change, so focusable turns off while the element is a
        // skeleton and back on otherwise.
        enabledState.value = elementState.value != ElementState.SKELETON
    }
}

/**
 * Shared tween of animationDuration milliseconds with LinearOutSlowInEasing. It is generic so the
 * Dp animations and the fades can use the same timing.
 */
fun <T> labelTextStyle(obj: ViennaSearchFieldStyle): TweenSpec<T> =
    tween(durationMillis = obj.animationDuration, easing = LinearOutSlowInEasing)
