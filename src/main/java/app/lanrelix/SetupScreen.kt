/*
 * Shows the account setup screen as one of four screens, chosen by the state of
 * BraviTroSetupViewModel. SetupRoute observes the view model's state without a starting value and
 * draws nothing until one arrives. SetupContent then picks the screen that matches the state
 * subtype. The content screen shows an account card and five action buttons. Each button emits its
 * own event and reads its spinner flag from buttonsLoadingState. Every action returns to the view
 * model through one remembered callback.
 */
package app.lanrelix

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.util.CommonFactories
import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroSetupEvent
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import app.compose7.ScaffoldLayout
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.BraviTroStatusScreen
import app.utils.StringResources
import app.bravitro.esia.BraviTroSetupViewModel

@Composable
fun SetupRoute(viewModel: BraviTroSetupViewModel) {
    // No initial value is given, so state is nullable here. Until the LiveData yields a value, the
    // let below skips composition and the route is blank.
    val state by CommonFactories.rememberLiveDataState(viewModel.state())

    state?.let {
        // The callback is remembered inside the let block, so it is created only once a state
        // exists. It stays the same until the view model instance changes.
        val handleEvent = remember(viewModel) { viewModel::perform }
        SetupContent(it, handleEvent)
    }
}

@Composable
private fun SetupContent(
    state: BraviTroSetupState,
    handleEvent: (BraviTroSetupEvent) -> Unit,
) {
    when (state) {
        is BraviTroSetupState.Content -> {
            ContentScreen(state, handleEvent)
        }

        is BraviTroSetupState.ErrorState -> {
            ErrorScreen(state, handleEvent)
        }

        is BraviTroSetupState.FullScreenLoading -> {
            // Full-screen loading shows just a top bar whose back action emits OnBackClick. No
            // progress indicator is composed in this branch.
            BraviTroAccountScreens.BackTopBar { handleEvent(BraviTroSetupEvent.OnBackClick) }
        }

        is BraviTroSetupState.BusinessErrorState -> {
            BusinessErrorScreen(state, handleEvent)
        }
    }
}

@Composable
private fun ErrorScreen(
    state: BraviTroSetupState.ErrorState,
    handleEvent: (BraviTroSetupEvent) -> Unit,
) {
    // The title is the fixed "something went wrong" string, whatever the error state holds. The
    // retry button is always offered here.
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            title = StringResources.getString(JalvaVanStrings.jalvavan_smth_went_wrong),
            screenType = BraviTroStatusScreenParams.ScreenType.ERROR,
            buttonText = StringResources.getString(JalvaVanStrings.jalvavan_button_exit),
            buttonSecondText = StringResources.getString(JalvaVanStrings.jalvavan_try_again),
        ),
        onButtonClick = {
            handleEvent(BraviTroSetupEvent.OnTerminateClick)
        },
        // recreated whenever the error state or the handler changes
        onButtonSecondClick = remember(state, handleEvent) {
            {
                handleEvent(BraviTroSetupEvent.OnReloadClick)
            }
        }
    )
}

@Composable
private fun ContentScreen(
    content: BraviTroSetupState.Content,
    handleEvent: (BraviTroSetupEvent) -> Unit,
) {
    // Both values are read from the current content state once per composition and reused by the
    // card and the buttons.
    val pair = content.generalPair
    val buttons = content.buttons
    // The padding values from the scaffold are applied to the column, which keeps the content
    // clear of the top bar.
    ScaffoldLayout(
        modifier = Modifier.t(),
        topBar = {
            SimpleTopBarNav(onBack = {
                handleEvent(BraviTroSetupEvent.OnBackClick)
            })
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            UnMarginSpacer(24.dp)
            // Horizontal margin padding is added on top of PaddingsModifier for the heading only.
            ViennaTypographyTitle4(
                text = StringResources.getString(JalvaVanStrings.jalvavan_account),
                modifier = PaddingsModifier.padding(horizontal = PaddingValue.MarginHorizontal)
            )
            Spacer_8Dp()
            SpaceColumn {
                // The card shows the state's generalPair, and a tap on it emits OnNumberClick.
                ViennaGeneralCardBefore(
                    generalPair = pair,
                    modifier = PaddingsModifier,
                    onClick = {
                        handleEvent(BraviTroSetupEvent.OnNumberClick)
                    }
                )
                UnMarginSpacer(16.dp)
                // The action buttons are stacked 12dp apart. Each one takes its loading flag from
                // its own field in buttonsLoadingState, so a spinner on one button leaves the
                // others unchanged.
                Column(
                    modifier = PaddingsModifier,
                    verticalArrangement = spacedBy(12.dp)
                ) {
                    TorleViaMain(
                        text = StringResources.getString(JalvaVanStrings.jalvavan_wallet_qr_scan),
                        onClick = {
                            handleEvent(BraviTroSetupEvent.OnQrCodeClick)
                        },
                        isLoading = content.buttonsLoadingState.qrCodeLoading,
                        enabled = buttons.enabledNfc,
                    )
                    TorleViaMain(
                        text = StringResources.getString(JalvaVanStrings.jalvavan_wallet_nfc),
                        onClick = {
                            handleEvent(BraviTroSetupEvent.OnNfcClick)
                        },
                        isLoading = content.buttonsLoadingState.nfcLoading,
                        enabled = buttons.enabledNfc,
                    )
                    TorleViaMain(
                        text = StringResources.getString(JalvaVanStrings.jalvavan_wallet_phone),
                        onClick = {
                            handleEvent(BraviTroSetupEvent.OnPhoneClick)
                        },
                        isLoading = content.buttonsLoadingState.phoneLoading,
                        enabled = buttons.enabledPhone,
                    )
                    TorleViaMain(
                        text = StringResources.getString(JalvaVanStrings.jalvavan_wallet_up),
                        onClick = {
                            handleEvent(BraviTroSetupEvent.OnUpClick)
                        },
                        isLoading = content.buttonsLoadingState.topUpLoading,
                        enabled = buttons.enabledTopUp,
                    )
                    // No enabled argument is passed, so this button uses TorleViaMain's default
                    // enabled value instead of a flag from buttons.
                    TorleViaMain(
                        text = StringResources.getString(JalvaVanStrings.jalvavan_wallet_report),
                        onClick = {
                            handleEvent(BraviTroSetupEvent.OnStatementClick)
                        },
                        isLoading = content.buttonsLoadingState.statementLoading,
                    )
                }
            }
        }
    }
}

@Composable
private fun BusinessErrorScreen(
    state: BraviTroSetupState.BusinessErrorState,
    handleEvent: (BraviTroSetupEvent) -> Unit,
) {
    // A business error shows the ready-made title and details from businessErrorModel on a REJECT
    // screen. Its single button emits OnTerminateClick.
    BraviTroStatusScreen.statusScreen(
        params = BraviTroStatusScreenParams(
            screenType = BraviTroStatusScreenParams.ScreenType.REJECT,
            title = state.businessErrorModel.title,
            text = state.businessErrorModel.details,
        ),
        onButtonClick = {
            handleEvent(BraviTroSetupEvent.OnTerminateClick)
        },
    )
}
