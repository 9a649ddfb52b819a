/*
 * Shows the flow-launcher screen for whichever state the view model emits. The states are a draft
 * status, an order-conditions status with a loading primary button, or a loading screen that
 * launches queued commands. Every button and the back action become FlowLauncherEvent values
 * passed to the view model's perform, and activity results come back along the same path.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.b1_2
import buttons.StatusButton
import commands.observeCommands
import launcher.rememberResultLauncher
import loading.LoadingScreen
import res.AnimationResources
import res.DraftDrawables
import res.MainStrings
import app.utils.StringResources
import app.livedata.RequestQueueHolder
import ru.telvoro.talsara.presentation.model.event.FlowLauncherEvent
import ru.telvoro.talsara.presentation.model.state.FlowLauncherState
import screen.ScreenContent
import state.collectAsState
import status.VienneseAnimatedStatus
import status.VienneseStatus
import statusstyle.StatusDefaults
import theme.ColorTokens
import app.address.FlowLauncherViewModel

@Composable
fun FlowLauncher(
    viewModel: FlowLauncherViewModel,
) {
    val state = viewModel.state().collectAsState()
    state.value?.let {
        when (it) {
            is FlowLauncherState.HasDraft -> HasDraftStatus(viewModel::perform, )
            is FlowLauncherState.OrderConditions -> OrderConditionsStatus(
                onClick = viewModel::perform,
                isLoading = it.isPrimaryButtonLoaderActive
            )

            is FlowLauncherState.Loading -> HandleCommands(
                RequestQueueHolder(viewModel.commands),
                viewModel::perform
            )
        }
    }
    // This sits outside the state branch, so it is composed even while the state is still null and
    // always sends Back to the view model.
    ScreenContent({ viewModel.perform(FlowLauncherEvent.Back) })
}

@Composable
private fun HasDraftStatus(
    onClick: (FlowLauncherEvent) -> Unit
) {
    // The Secondary and Primary buttons send the matching events, while the title, subtitle and
    // illustration are fixed and do not depend on state.
    VienneseStatus(
        title = MainStrings.talsara_flow_laucher_has_draft_status_title,
        subtitle = MainStrings.talsara_flow_laucher_has_draft_status_subtitle,
        illustration = DraftDrawables.talsara_has_draft_illustration,
        secondaryButton = StatusButton(
            text = StringResources.get(MainStrings.talsara_flow_laucher_has_draft_status_status_secondary_btn),
            onClick = { onClick(FlowLauncherEvent.Secondary) }
        ),
        primaryButton = StatusButton(
            text = StringResources.get(MainStrings.talsara_flow_laucher_has_draft_status_primary_btn),
            onClick = { onClick(FlowLauncherEvent.Primary) }
        ),
        color = ColorTokens.background,
        style = StatusDefaults.style()
    )
}

@Composable
private fun OrderConditionsStatus(
    onClick: (FlowLauncherEvent) -> Unit,
    isLoading: Boolean
) {
    // Unlike the draft status, this one uses an animation as its illustration and shows a loader
    // on the primary button while isPrimaryButtonLoaderActive is true. No background color is
    // passed.
    VienneseAnimatedStatus(
        title = MainStrings.talsara_flow_laucher_order_conditions_status_title,
        subtitle = MainStrings.talsara_flow_laucher_order_conditions_status_subtitle,
        illustration = AnimationResources.talsara_office_animation,
        secondaryButton = StatusButton(
            text = StringResources.get(MainStrings.talsara_flow_laucher_order_conditions_status_secondary_btn),
            onClick = { onClick(FlowLauncherEvent.Secondary) }
        ),
        primaryButton = StatusButton(
            text = StringResources.get(MainStrings.talsara_flow_laucher_order_conditions_status_primary_btn),
            onClick = { onClick(FlowLauncherEvent.Primary) },
            isLoading = isLoading
        ),
        style = StatusDefaults.style()
    )
}

@Composable
private fun HandleCommands(
    queue: RequestQueueHolder<ICustomCommand>,
    onEvent: (FlowLauncherEvent) -> Unit
) {
    // The launcher's result callback wraps each result in an ActivityResult event, so results
    // return through the same perform path as clicks.
    val activity = rememberResultLauncher(b1_2(1)) { onEvent(FlowLauncherEvent.ActivityResult(it)) }
    LoadingScreen()
    // Each command observed from the queue is launched through that launcher while the loading
    // screen is shown.
    queue.observeCommands { activity.launch(it) }
}
