/*
 * Renders the agreement step by turning the view model's LiveData state into one of six
 * sub-screens. The entry composable reads the state and passes `viewModel::perform` down as the
 * only event sink, so every button, back press and tapped link becomes a `BraviTroAgreementEvent`
 * sent back to the view model. Each callback is wrapped in `remember` keyed on that sink, so it
 * keeps the same identity across recompositions while the sink is unchanged. Error screens offer a
 * retry that reports back through an event rather than reloading anything here.
 */
package app.lanrelix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jalvavan.resources.JalvaVanStrings
import app.bravitro.create.SollaBexStrings
import app.bravitro.esia.BraviTroAgreementViewModel
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.BraviTroDialogScreens
import bravitro.ui3.BraviTroStatusScreen
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState

/**
 * The Scaffold's inner padding is applied to the content so it is laid out below the top bar
 * instead of under it; the back arrow sends `GoToBackEvent`.
 */
@Composable
private fun showAgreementDetail(
    state: BraviTroAgreementState.AgreementDetailState,
    handleViewEvent: (BraviTroAgreementEvent) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BraviTroTopBar(onBackClick = { handleViewEvent(BraviTroAgreementEvent.GoToBackEvent) })
        },
        content = { padding ->
            BraviTroAgreementContent(
                state,
                handleViewEvent,
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            )
        }
    )
}

/**
 * Shown for the generic error, with a title from resources rather than from the state; exit sends
 * `GoToBackEvent` and try again sends `TryLoadDocsEvent`, so retrying is decided by the view
 * model.
 */
@Composable
private fun showErrorState(handleViewEvent: (BraviTroAgreementEvent) -> Unit) {
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            title = stringResource(SollaBexStrings.digital_ruble_create_setup_error),
            screenType = BraviTroStatusScreenParams.ScreenType.ERROR,
            exitButtonText = stringResource(JalvaVanStrings.jalvavan_button_exit),
            tryAgainButtonText = stringResource(JalvaVanStrings.jalvavan_try_again),
        ),
        onExitClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.GoToBackEvent) }
        },
        onTryAgainClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.TryLoadDocsEvent) }
        },
    )
}

/**
 * While loading, only a back top bar is drawn and no body content, so the user can still leave
 * with `GoToBackEvent`.
 */
@Composable
private fun showLoadingState(handleViewEvent: (BraviTroAgreementEvent) -> Unit) {
    BraviTroAccountScreens.BackTopBar(
        remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.GoToBackEvent) }
        },
    )
}

/**
 * Links tapped inside the URL content are wrapped with their value into `UrlLinkReceived`, while
 * back maps to `GoToBackEvent`.
 */
@Composable
private fun showUrlState(
    state: BraviTroAgreementState.UrlState,
    handleViewEvent: (BraviTroAgreementEvent) -> Unit
) {
    UrlContent(state.url,
        onBackClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.GoToBackEvent) }
        },
        handleLink = remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.UrlLinkReceived(it)) }
        },
    )
}

/**
 * Chooses the sub-screen for the current state; for `AccountAlreadyOpenState` it shows a confirm
 * dialog with the device name, whose back button sends `OnAgreementBackClickedEvent` rather than
 * `GoToBackEvent`.
 */
@Composable
private fun showAgreementState(
    state: BraviTroAgreementState,
    handleViewEvent: (BraviTroAgreementEvent) -> Unit,
) {
    // `LoadingState` and `ErrorState` are matched by equality as single values, while the other
    // cases use `is` because they carry data used by their screens.
    when (state) {
        BraviTroAgreementState.LoadingState ->
            showLoadingState(handleViewEvent)

        is BraviTroAgreementState.BusinessErrorState ->
            showBusinessErrorState(state, handleViewEvent)

        BraviTroAgreementState.ErrorState ->
            showErrorState(handleViewEvent)

        is BraviTroAgreementState.UrlState ->
            showUrlState(state, handleViewEvent)

        is BraviTroAgreementState.AgreementDetailState ->
            showAgreementDetail(state, handleViewEvent)

        is BraviTroAgreementState.AccountAlreadyOpenState ->
            BraviTroDialogScreens.DeviceConfirmScreen(
                description = state.deviceName,
                onConfirmClick = remember(handleViewEvent) {
                    { handleViewEvent(BraviTroAgreementEvent.OnAgreementConfirmEvent) }
                },
                onBackClick = remember(handleViewEvent) {
                    { handleViewEvent(BraviTroAgreementEvent.OnAgreementBackClickedEvent) }
                },
            )
    }
}

/**
 * `remember(viewModel)` keeps the bound `perform` reference stable, so the
 * `remember(handleViewEvent)` blocks below are not rebuilt on every recomposition.
 */
@Composable
internal fun BraviTroAgreementScreen(viewModel: BraviTroAgreementViewModel) {
    // Nothing is shown until the first state arrives
    val state = viewModel.state().rememberLiveDataState().value
    if (state != null) {
        showAgreementState(
            state = state,
            handleViewEvent = remember(viewModel) { viewModel::perform }
        )
    }
}

/**
 * Title and details come from the state's business error model; only a try-again callback is
 * passed, and it sends `OnHandledBusinessErrorReadyEvent`.
 */
@Composable
private fun showBusinessErrorState(
    state: BraviTroAgreementState.BusinessErrorState,
    handleViewEvent: (BraviTroAgreementEvent) -> Unit,
) {
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            title = state.businessErrorModel.title,
            details = state.businessErrorModel.details,
            screenType = BraviTroStatusScreenParams.ScreenType.REJECT,
        ),
        onTryAgainClick = remember(handleViewEvent) {
            { handleViewEvent(BraviTroAgreementEvent.OnHandledBusinessErrorReadyEvent) }
        }
    )
}
