/*
 * Renders the certificate-revoking screen from the view model's LiveData state as a content view,
 * a success status screen or an error status screen. Clicks on the status screens go to the view
 * model's handleStatusEvent, while the content view gets perform as its event handler.
 */
package zalvinix.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bravitro.mapping.BraviTroCertRevokingViewModel
import app.jalvavan.resources.JalvaVanStrings
import designsystem.Container
import designsystem.TextBodyS
import designsystem.TextH2
import app.brametro.ZalviNixStrings
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams.ScreenType
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingEvent
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingState
import status.DigitalRubleStatusScreen

@Composable
fun CertRevokingContent(viewModel: BraviTroCertRevokingViewModel) {
    // The initial state is shown until the LiveData emits, and each new value recomposes this
    // function.
    val screenState by viewModel.state().observeAsState(
        initial = BraviTroCertRevokingState.initialState
    )
    // Binding state in the when lets the ErrorState branch read loading without another cast.
    // States other than the three handled render nothing.
    when (val state = screenState) {
        is BraviTroCertRevokingState.ContentState -> ContentView(state, viewModel::perform)
        // Only onMainClick is passed here, unlike the error branch, which also passes onBackClick.
        BraviTroCertRevokingState.SuccessState -> {
            DigitalRubleStatusScreen.statusScreen(
                BraviTroStatusScreenParams(
                    type = ScreenType.SUCCESS,
                    title = stringResource(JalvaVanStrings.jalvavan_cert_revoked),
                    buttonText = stringResource(ZalviNixStrings.zalvinix_account_transfer_for_closing_understand_button),
                ),
                onMainClick = viewModel::handleStatusEvent
            )
        }

        is BraviTroCertRevokingState.ErrorState -> {
            // Back and main clicks both go to the same handleStatusEvent, and the loading flag of
            // the error state is passed through in the params.
            DigitalRubleStatusScreen.statusScreen(
                BraviTroStatusScreenParams(
                    type = ScreenType.ERROR,
                    title = stringResource(JalvaVanStrings.jalvavan_smth_went_wrong),
                    buttonText = stringResource(JalvaVanStrings.jalvavan_button_exit),
                    description = stringResource(JalvaVanStrings.jalvavan_try_again),
                    loading = state.loading,
                ),
                onBackClick = viewModel::handleStatusEvent,
                onMainClick = viewModel::handleStatusEvent
            )
        }

        else -> Unit
    }
}

/**
 * Shows the participant's masked name and the certificate expiry date, both centered, inside a
 * Container with an empty toolbar.
 */
@Composable
fun ContentView(
    state: BraviTroCertRevokingState.ContentState,
    handleEvent: (BraviTroCertRevokingEvent) -> Unit
) {
    val revocationConfirmedState = remember { mutableStateOf(state.revocationConfirmed) }

    Container(
        toolbar = { },
    ) {
        TextH2(
            text = state.participantData.fioMasked,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
        // The expiry date is the format argument of the string resource. The 24dp bottom padding
        // is applied after the 16dp horizontal padding.
        TextBodyS(
            text = stringResource(
                ZalviNixStrings.zalvinix_cert_expires_date_text,
                state.participantData.certExpiresDate
            ),
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}
