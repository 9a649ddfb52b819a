/*
 * Builds a row whose content slides left to reveal a trailing strip of action buttons.
 * expandableDetails keeps two pieces of state: the measured width of the action strip and one
 * animated horizontal offset. Both the content and the strip compute their offsets from these, so
 * they move together. The isExpanded flag drives the animation target, the content also gets a
 * drag pointer handler built from the same state and callbacks, and each action button collapses
 * the row after running its callback.
 */
package screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ColorValue
import app.producthistory.StringIds
import app.ui.binding7.IconContainer
import text.ViennaText
import modifiers.thenIf
import theme.ColorTokens
import theme.LocalViennaTypography
import com.bumptech.glide.h
import com.bumptech.glide.z
import compose.components.FixedSizeType
import compose.components.IconContainerModel
import kotlinx.coroutines.launch
import app.resources8.ViennaIconIds
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getScreenDisplayMetrics

/**
 * Lays out an icon above a caption in a rounded tile at least 84dp wide that fills the height of
 * its row.
 */
@Composable
internal fun actionButton(text: String, icon: Painter, onClick: () -> Unit) {
    // The end padding is applied before the background, so the 8dp gap between tiles stays
    // unpainted, while the 12dp padding after it insets the icon and text inside the tile.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(end = 8.dp)
            .z(onClick = onClick)
            .widthIn(min = 84.dp)
            .background(ColorTokens.actionBackground, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconContainer(
            IconContainerModel(
                icon = icon,
                size = FixedSizeType(h(20.dp, 20.dp), h(24.dp, 24.dp)),
                tint = ColorValue(ColorTokens.iconPrimary),
                0
            )
        )
        ViennaText(
            text = text,
            style = LocalViennaTypography.current.captionMedium,
        )
    }
}

/**
 * All remembered state is keyed on key, so a new key starts collapsed with a fresh width estimate.
 */
@Composable
internal fun expandableDetails(
    isExpanded: Boolean,
    key: String,
    onFeedbackClick: (() -> Unit)?,
    onRepeatableClick: (() -> Unit)?,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit
) {
    // Holds the action strip's width in pixels, starting from 184dp converted to pixels until
    // onSizeChanged reports the measured width.
    val topLayoutHeight = remember(key) {
        mutableFloatStateOf(184.dpToPxInt())
    }

    // Holds the offset in pixels: 0 when collapsed, and minus the strip width when expanded.
    val topHeightAnimatable = remember(key) { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Re-runs when the flag, the measured width or the key changes, so a width change while
    // expanded moves the target to the new width.
    LaunchedEffect(isExpanded, topLayoutHeight.floatValue, key) {
        val targetValue = if (isExpanded) {
            -topLayoutHeight.floatValue
        } else {
            0f
        }

        topHeightAnimatable.animateTo(targetValue)
    }

    // The action row sits at the end; the content is shifted by the animated offset to reveal it.
    Box(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        contentAlignment = Alignment.CenterEnd
    ) {
        // With a 300px strip and a density of 3, the strip sits at 100dp when collapsed, pushed
        // past the end edge, and at 0dp when expanded, where the content has moved to -100dp.
        Row(
            Modifier
                .onSizeChanged { topLayoutHeight.floatValue = it.width.toFloat() }
                .offset(
                    x = ((topHeightAnimatable.value + topLayoutHeight.floatValue) /
                        getScreenDisplayMetrics().density).dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A button appears only when its callback is non-null; tapping it runs the callback,
            // starts the collapse animation without waiting for it, and then calls onCollapse.
            onFeedbackClick?.let {
                actionButton(
                    text = stringResource(StringIds.transactiondetails_v3_action_receipt),
                    icon = painterResource(ViennaIconIds.vienna_icon_invoice_2),
                    onClick = {
                        onFeedbackClick()
                        scope.launch { topHeightAnimatable.animateTo(0f) }
                        onCollapse()
                    }
                )
            }

            // Uses the same collapse sequence as the receipt button above.
            onRepeatableClick?.let {
                actionButton(
                    text = stringResource(StringIds.transactiondetails_v3_action_repeat),
                    icon = painterResource(ViennaIconIds.vienna_icon_refreshrepeat),
                    onClick = {
                        onRepeatableClick()
                        scope.launch { topHeightAnimatable.animateTo(0f) }
                        onCollapse()
                    }
                )
            }
        }

        // Shifts the content by the same pixel offset converted to dp. The drag handler is
        // attached only once the strip has a non-zero width, and it is rebuilt whenever any of the
        // values it captures changes.
        content(
            Modifier
                .offset(x = (topHeightAnimatable.value / getScreenDisplayMetrics().density).dp)
                .thenIf(
                    topLayoutHeight.floatValue != 0f,
                    Modifier.pointerInput(
                        key,
                        remember(topHeightAnimatable, topLayoutHeight, scope, onExpand, onCollapse) {
                            DragGestureHandler(
                                animatable = topHeightAnimatable,
                                scope = scope,
                                topLayoutHeight = topLayoutHeight,
                                onExpand = onExpand,
                                onCollapse = onCollapse,
                            )
                        }
                    )
                )
        )
    }
}
