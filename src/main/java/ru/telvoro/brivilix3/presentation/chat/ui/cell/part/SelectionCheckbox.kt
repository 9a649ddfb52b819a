/*
 * Renders a chat cell's selection checkbox that sits at x = 0 dp when selected and is pushed 40 dp
 * left when not, and can slide between the two positions. Every preview passes selected true and
 * no animation, varying only checked and the flag given to ChatWidgetPreview.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.animation.core.FastOutSlowInEasing
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import vienna.checkbox.Checkbox

@Preview
@Composable
fun PreviewSelectionCheckboxLight() {
    ChatWidgetPreview {
        SelectionCheckbox(checked = false, selected = true, showAppearAnimation = false)
    }
}

@Preview
@Composable
fun PreviewSelectionCheckboxDark() {
    ChatWidgetPreview(true) {
        SelectionCheckbox(checked = false, selected = true, showAppearAnimation = false)
    }
}

@Preview
@Composable
fun PreviewSelectionCheckboxSelectedLight() {
    ChatWidgetPreview {
        SelectionCheckbox(checked = true, selected = true, showAppearAnimation = false)
    }
}

@Preview
@Composable
fun PreviewSelectionCheckboxSelectedDark() {
    ChatWidgetPreview(true) {
        SelectionCheckbox(checked = true, selected = true, showAppearAnimation = false)
    }
}

/**
 * The default onClick is a remembered no-op, so clickable receives the same lambda instance on
 * each recomposition.
 */
@Composable
fun SelectionCheckbox(
    checked: Boolean,
    selected: Boolean,
    showAppearAnimation: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = remember {
        {}
    }
) {
    // Both remembered offsets start at the target for the current selected value, so the first
    // composition shows the checkbox in place with no slide.
    var offsetState by remember {
        mutableStateOf(
            if (selected) CHECKBOX_ANIMATION_OFFSET_ACTIVE.dp else CHECKBOX_ANIMATION_OFFSET_INACTIVE.dp
        )
    }
    var yOffset by remember {
        mutableStateOf(
            if (selected) CHECKBOX_ANIMATION_OFFSET_ACTIVE.dp else CHECKBOX_ANIMATION_OFFSET_INACTIVE.dp
        )
    }
    val placement = tween<androidx.compose.ui.unit.Dp>(
        durationMillis = CHECKBOX_ANIMATION_DURATION,
        easing = FastOutSlowInEasing
    )
    // When selected turns true after being false, the target moves from -40 dp to 0 dp, and the
    // checkbox slides right over 250 ms with fast-out-slow-in easing.
    val animatedOffset =
        animateDpAsState(yOffset, placement, label = "Checkbox selection")
    yOffset =
        if (selected) CHECKBOX_ANIMATION_OFFSET_ACTIVE.dp else CHECKBOX_ANIMATION_OFFSET_INACTIVE.dp
    offsetState = if (selected) CHECKBOX_ANIMATION_OFFSET_ACTIVE.dp else CHECKBOX_ANIMATION_OFFSET_INACTIVE.dp
    // Without the appear animation, the offset jumps straight to offsetState. Clipping to 8 dp
    // corners before clickable keeps the click ripple inside the rounded shape.
    Checkbox(
        true,
        checked,
        modifier
            .offset(x = if (showAppearAnimation) animatedOffset.value else offsetState)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
    )
}

/**
 * The slide lasts this many milliseconds. The offsets below are in dp, and the inactive value
 * places the checkbox 40 dp to the left.
 */
private const val CHECKBOX_ANIMATION_DURATION = 250
private const val CHECKBOX_ANIMATION_OFFSET_ACTIVE = 0
private const val CHECKBOX_ANIMATION_OFFSET_INACTIVE = -40
