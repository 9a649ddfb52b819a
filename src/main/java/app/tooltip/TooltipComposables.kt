/*
 * Compose wrappers that route a tooltip's requested visibility through SingleTooltipStateImpl, so
 * tooltips sharing a mutex appear one at a time. Each call remembers one state object and calls
 * show or hide whenever the visible argument changes. The widget is drawn from visibleState rather
 * than from visible, so a queued tooltip stays hidden until it is promoted. onShow runs when the
 * drawn state turns true. A lifecycle stop or leaving composition hides the tooltip, and disposal
 * also drops its group's queue.
 */
package app.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.concurrency.MutexFactory
import app.switchui.ViennaTooltip
import app.switchui.ViennaTooltipBox
import app.ui.helpers.UiHelpers
import app.ui.lambda3.DefaultViennaTooltipStyle
import app.ui.lambda3.VerticalPlacement
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.ui.styles.createDefaultCardStyle
import kotlinx.coroutines.sync.Mutex
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Used by every tooltip that passes no mutex of its own, so by default tooltips of all groups
 * exclude one another.
 */
private val defaultMutex = MutexFactory.createMutex()

val counter = AtomicInteger(1)

/**
 * Waiting tooltips keyed by group; show adds to them while the mutex is held and hide drains them.
 */
internal val queues = ConcurrentHashMap<Any, PriorityQueue<SingleTooltipStateImpl>>()

@Composable
fun SingleTooltip(
    properties: ViennaTooltipProperties,
    arrowWidth: Float,
    modifier: Modifier = Modifier,
    visible: Boolean,
    position: VerticalPlacement?,
    enabled: Boolean,
    onClick: () -> Unit = {},
    style: ViennaTooltipStyle = DefaultViennaTooltipStyle(),
    priority: () -> Int = { 0 },
    group: Any,
    showFromQueueOnHide: Boolean = true,
    onShow: () -> Unit = {},
    mutex: Mutex = defaultMutex,
) {
    // remember has no keys, so group, mutex, priority and showFromQueueOnHide are captured at
    // first composition and later changes are ignored.
    remember { SingleTooltipStateImpl(group, mutex, priority, showFromQueueOnHide) }.apply {
        // Keyed on visible, so show or hide runs on first composition and again only when the
        // argument flips.
        LaunchedEffect(key1 = visible) {
            if (visible) show() else hide()
        }
        // A click also calls hide, which releases the lock so the next queued tooltip can appear.
        ViennaTooltip(
            properties,
            arrowWidth,
            modifier,
            visibleState.value,
            position,
            enabled,
            onClick = {
                onClick()
                hide()
            },
            style = style,
        )

        // Keyed on the drawn state, so onShow also fires when a queued tooltip is promoted by
        // another tooltip's hide.
        LaunchedEffect(key1 = visibleState.value) {
            if (visibleState.value) {
                onShow()
            }
        }

        // Hides on ON_STOP, so the lock is not held while the screen is stopped.
        UiHelpers.LifecycleEventEffect(Lifecycle.Event.ON_STOP, this::hide)
        DisposableEffect(Unit) {
            onDispose {
                hide()
                // Removing the group's queue discards any tooltips of that group still waiting, so
                // no later hide will show them.
                queues.remove(group)
            }
        }
    }
}

/**
 * Same flow as SingleTooltip, except that group defaults to Unit, so boxes given no group share
 * one queue, and dismissal and timeout also call hide.
 */
@Composable
fun TooltipBox(
    properties: ViennaTooltipProperties,
    positions: ViennaTooltipBoxPositions,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    dismissible: Boolean = false,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onTimeout: () -> Unit = {},
    style: ViennaTooltipBoxStyle = createDefaultCardStyle(),
    priority: () -> Int = { 0 },
    group: Any = Unit,
    showFromQueueOnHide: Boolean = true,
    mutex: Mutex = defaultMutex,
    onShow: () -> Unit = {},
    content: @Composable () -> Unit
) {
    remember { SingleTooltipStateImpl(group, mutex, priority, showFromQueueOnHide) }.apply {
        LaunchedEffect(key1 = visible) {
            if (visible) show() else hide()
        }
        ViennaTooltipBox(
            properties = properties,
            positions = positions,
            modifier = modifier,
            dismissible = dismissible,
            visible = visibleState.value,
            style = style,
            onClick = onClick,
            onDismiss = {
                onDismiss()
                hide()
            },
            onTimeout = {
                onTimeout()
                hide()
            },
            content = content
        )

        LaunchedEffect(key1 = visibleState.value) {
            if (visibleState.value) {
                onShow()
            }
        }

        UiHelpers.LifecycleEventEffect(Lifecycle.Event.ON_STOP, this::hide)
        DisposableEffect(Unit) {
            onDispose {
                hide()
                queues.remove(group)
            }
        }
    }
}
