/*
 * Renders one of four UIs chosen by kind: a scrollable form list with a bottom action button, a
 * queued notification, a queued snackbar, or a tooltip bubble. Each constructor packs its
 * arguments into the same six untyped fields, and invoke casts them back according to kind.
 * Because of this, the field holding a given value differs per branch: slot holds the padding
 * state for the form and the placement for the tooltip. The argument passed to invoke is cast to
 * PaddingValues for the form, forwarded into the queued item content for notifications and
 * snackbars, and ignored for the tooltip.
 */
package app.compose.screens4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.compose.actions.StatelessAction
import app.compose.buttons.BottomActionButton
import app.compose.common.NotificationContainer
import app.compose.notification.NotificationConfig
import app.compose.notification.NotificationSemantics
import app.compose.notification.NotificationVisibilityEffect
import app.compose.notification.NotificationVisibilityFlags
import app.compose.notificationdismiss.NotificationDismiss
import app.compose.queue.QueuedItemContent
import app.compose.sizing.SizeCallback
import app.compose.snackbar.SnackBarConfig
import app.compose.snackbar.SnackBarContainer
import app.compose.snackbar.SnackBarSemantics
import app.compose.snackbar.rememberSnackBarState
import app.compose.snackbardismiss.SnackBarDismiss
import app.compose.tooltip.TooltipBubble
import app.compose.tooltip.TooltipModel
import app.compose.tooltipactions.TooltipDismissAction
import app.compose.tooltipplacement.TooltipPlacement

import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle

class ContentLambda : @Composable (Any?) -> Unit {
    // Selects which content is rendered; set by the constructor that was used.
    val kind: Int
    /**
     * First stored value: the modifier, the tooltip model or the current queued entry, depending
     * on the constructor.
     */
    val subject: Any?
    val peer: Any?
    val visible: Boolean
    /**
     * Holds the padding state, the tooltip placement or the item content lambda, depending on the
     * constructor.
     */
    val slot: Any?
    val payload: Any?
    val extra: Any?

    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        visible: Boolean,
        state: MutableIntState,
        items: List<FormFieldContentModel>,
        onChange: (FormFieldContentModel) -> Unit,
    ) {
        // Kind 0 selects the form branch in invoke.
        kind = 0
        subject = modifier
        peer = onClick
        this.visible = visible
        slot = state
        payload = items
        extra = onChange
    }

    constructor(
        model: TooltipModel,
        placement: TooltipPlacement,
        visible: Boolean,
        onDismiss: () -> Unit,
        style: ViennaTooltipStyle,
        state: MutableState<Boolean>,
    ) {
        // Any kind other than 0, 1 or 2 falls to the tooltip branch, so 3 renders the tooltip.
        kind = 3
        subject = model
        slot = placement
        this.visible = visible
        peer = onDismiss
        payload = style
        extra = state
    }

    constructor(
        current: ViennaBaseSnackBarData,
        shown: ViennaBaseSnackBarData,
        items: List<*>,
        visible: Boolean,
        content: ComposableLambda,
        config: Any?,
        kind: Int,
    ) {
        // The caller picks the branch here, 1 for notification or 2 for snackbar, and invoke casts
        // subject and peer to the matching data type.
        this.kind = kind
        subject = current
        peer = shown
        payload = items
        this.visible = visible
        slot = content
        extra = config
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(argument: Any?) {
        // Each branch must cast fields exactly as its constructor stored them, or a
        // ClassCastException is thrown at composition.
        when (kind) {
            0 -> {
                val modifier = subject as Modifier
                val onClick = peer as () -> Unit
                val state = slot as MutableIntState
                val items = payload as List<FormFieldContentModel>
                val onChange = extra as (FormFieldContentModel) -> Unit
                // In this branch the caller must pass PaddingValues as the argument.
                val padding = argument as PaddingValues
                Box(Modifier.padding(padding).fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = state.intValue.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One ActionContent per model, in list order; an empty list leaves only
                        // the button on screen.
                        items.forEach { model ->
                            ActionContent(model = model, onChange = onChange)
                        }
                    }
                    // The same state object feeds the column's bottom padding and the SizeCallback
                    // on the button's positioning, so the list padding follows whatever value is
                    // stored in it.
                    BottomActionButton(
                        modifier
                            .align(Alignment.BottomCenter)
                            .onGloballyPositioned(remember { SizeCallback(19, state) }),
                        0L,
                        0,
                        onClick,
                        visible,
                    )
                }
            }
            1 -> {
                val current = subject as BaseNotificationData
                val shown = peer as BaseNotificationData
                val items = payload as List<*>
                val content = slot as ComposableLambda
                val config = extra as NotificationConfig
                // Example: current equals shown and items is [a, null, b], which has two non-null
                // entries, so delay is 500 ms; with items [a] it is 0; if current differs from
                // shown it is 0 whatever the list holds.
                val sameAsShown = current == shown
                // Delayed when this entry is the shown one and the queue does not hold exactly one entry.
                val delay = if (sameAsShown && items.filterNotNull().size != 1) 500L else 0L
                val transition = current.transitionState
                // Both flags are remembered without keys, so they survive recomposition and are
                // shared by the visibility effect and the flags holder below.
                val primaryFlag = remember { mutableStateOf(false) }
                val secondaryFlag = remember { mutableStateOf(false) }
                // The effect restarts whenever transitionState changes, and its effect object is
                // rebuilt for each new transition.
                LaunchedEffect(
                    transition,
                    remember(transition) {
                        NotificationVisibilityEffect(transition, secondaryFlag, primaryFlag, null, 0)
                    }
                )
                val flags = remember { NotificationVisibilityFlags(primaryFlag, secondaryFlag) }
                // The semantics and dismiss objects are rebuilt only when the current entry
                // changes.
                val semanticsModifier = Modifier.semantics(false, remember(current) { NotificationSemantics(current, 0) })
                val containerTransition = current.transitionState
                val onDismiss = remember(current) { NotificationDismiss(current, 4) }
                // Wraps the queued entry's content with the computed delay and visibility flags so
                // the container can show it.
                val itemContent = rememberComposableLambda(
                    1207551383,
                    true,
                    QueuedItemContent(content, argument, delay, flags, current, sameAsShown, config)
                )
                NotificationContainer(visible, semanticsModifier, containerTransition, onDismiss, itemContent)
            }
            2 -> {
                val current = subject as ViennaBaseSnackBarData
                val shown = peer as ViennaBaseSnackBarData
                val items = payload as List<*>
                val content = slot as ComposableLambda
                val config = extra as SnackBarConfig
                val sameAsShown = current == shown
                // Delayed when this entry is the shown one and the queue does not hold exactly one entry.
                val delay = if (sameAsShown && items.filterNotNull().size != 1) 500L else 0L
                // The snackbar branch tracks visibility through a single remembered state built
                // from the entry's transitionState, in place of two flags and an effect.
                val snackBarState = rememberSnackBarState(current.transitionState)
                val semanticsModifier = Modifier.semantics(false, remember(current) { SnackBarSemantics(current, 0) })
                val containerTransition = current.transitionState
                val onDismiss = remember(current) { SnackBarDismiss(current, 7) }
                // Argument order differs from the notification branch: the state comes before
                // sameAsShown, and current comes after it.
                val itemContent = rememberComposableLambda(
                    451034239,
                    true,
                    QueuedItemContent(content, argument, delay, snackBarState, sameAsShown, current, config)
                )
                SnackBarContainer(visible, semanticsModifier, containerTransition, onDismiss, itemContent)
            }
            else -> {
                val model = subject as TooltipModel
                val placement = slot as TooltipPlacement
                val onDismiss = peer as () -> Unit
                val style = payload as ViennaTooltipStyle
                val state = extra as MutableState<Boolean>
                // Rebuilt only when onDismiss changes; it receives the caller's MutableState, so
                // dismissal and caller share that state.
                val dismissAction = remember(onDismiss) { TooltipDismissAction(onDismiss, state, 7) }
                // Created once per composition and never rebuilt.
                val otherAction = remember { StatelessAction(29) }
                TooltipBubble(model, placement, visible, dismissAction, otherAction, style)
            }
        }
    }
}
