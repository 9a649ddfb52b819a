/*
 * Renders the ESIA step from view model state and also runs a one-off command channel beside it.
 * The entry composable wraps `viewModel.commands` in `RequestQueueHolder` and passes `perform` as
 * the event sink. An activity launcher is registered on every state before the state is matched.
 * `ActivateEsiaCommand` then launches it with the command's screen params, and the result returns
 * as `OnEsiaActivityResultEvent` whichever sub-screen is showing.
 */
package app.lanrelix

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bravitro.create.SollaBexComponentHolder
import app.bravitro.esia.BraviTroEsiaViewModel
import app.livedata.RequestQueueHolder
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.BraviTroStatusScreen
import torlevia.TorleViaDefaults
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState

/**
 * Same reject-style status screen as the agreement step; try again sends
 * `OnHandledBusinessErrorReadyEvent`.
 */
@Composable
private fun showBusinessErrorState(
    state: BraviTroEsiaState.BusinessErrorState,
    handleViewEvent: (BraviTroEsiaEvent) -> Unit,
) {
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            title = state.businessErrorModel.title,
            details = state.businessErrorModel.details,
            screenType = BraviTroStatusScreenParams.ScreenType.REJECT,
        ),
        onTryAgainClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroEsiaEvent.OnHandledBusinessErrorReadyEvent) }
        }
    )
}

/**
 * The back bar here sends `OnExitClickEvent` rather than `GoToBackEvent`.
 */
@Composable
private fun showLoadingState(handleViewEvent: (BraviTroEsiaEvent) -> Unit) {
    BraviTroAccountScreens.BackTopBar(
        remember(handleViewEvent) {
            { handleViewEvent(BraviTroEsiaEvent.OnExitClickEvent) }
        },
    )
}

@Composable
private fun showEsiaState(
    state: BraviTroEsiaState,
    requestQueue: RequestQueueHolder,
    handleViewEvent: (BraviTroEsiaEvent) -> Unit
) {
    // The launcher is created before the `when`, so it stays registered in every state; its
    // callback sends a fixed event and passes nothing from the result on.
    val feature = SollaBexComponentHolder.getSollaBexComponent2().getGalveLixFeature()
    val captureLauncher = rememberActivityLauncher(
        feature,
        remember(handleViewEvent) {
            { handleViewEvent(BraviTroEsiaEvent.OnEsiaActivityResultEvent) }
        }
    )
    when (state) {
        is BraviTroEsiaState.StatusState ->
            showStatusState(state, handleViewEvent)

        is BraviTroEsiaState.UrlState ->
            showUrlState(state, handleViewEvent)

        is BraviTroEsiaState.LoadingState ->
            showLoadingState(handleViewEvent)

        is BraviTroEsiaState.BusinessErrorState ->
            showBusinessErrorState(state, handleViewEvent)
    }
    // The observer is remembered per launcher instance, so a new launcher gets a new observer;
    // each `ActivateEsiaCommand` starts the activity with its own `screenParams`.
    requestQueue.observeCommands(remember(captureLauncher) {
        {
            when (it) {
                is BraviTroEsiaCommand.ActivateEsiaCommand -> {
                    captureLauncher.launch(it.screenParams)
                }
            }
        }
    })
}

@Composable
internal fun BraviTroEsiaScreen(viewModel: BraviTroEsiaViewModel) {
    // Nothing is shown until the first state arrives
    val state = viewModel.state().rememberLiveDataState().value
    if (state != null) {
        showEsiaState(
            state,
            RequestQueueHolder(viewModel.commands),
            remember(viewModel) { viewModel::perform },
        )
    }
}

/**
 * Shows the status top bar and bottom actions, with no top slot passed to the container.
 */
@Composable
private fun showStatusState(
    state: BraviTroEsiaState.StatusState,
    handleViewEvent: (BraviTroEsiaEvent) -> Unit
) {
    // The action button uses the styled appearance when `isEsiaValidateVisible` is true and the
    // tertiary appearance otherwise.
    val buttonAppearance = when (state.isEsiaValidateVisible) {
        true -> TorleViaDefaults.appearanceWithStyle()
        false -> TorleViaDefaults.tertiaryAppearance()
    }
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        midContent = {
            BraviTroEsiaTopBar(state, handleViewEvent)
        },
        bottomContent = {
            EsiaStatusBottomComponents(
                handleViewEvent, buttonAppearance, state
            )
        },
    )
}

/**
 * Back sends `GoToBackEvent`, and tapped links are forwarded with their value as
 * `OnUrlLinkReceived`.
 */
@Composable
private fun showUrlState(
    state: BraviTroEsiaState.UrlState,
    handleViewEvent: (BraviTroEsiaEvent) -> Unit
) {
    UrlContent(state.url,
        onBackClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroEsiaEvent.GoToBackEvent) }
        },
        handleLink = remember(handleViewEvent) {
            { handleViewEvent(BraviTroEsiaEvent.OnUrlLinkReceived(it)) }
        },
    )
}
