/*
 * Shows the screen where the user confirms or declines an agreement request from a contact.
 * VerificationScreen waits for a non-null StateUpdate from the view model. It hands that state to
 * VerificationContent, which either shows an error screen or a scrolling layout. That layout has a
 * top bar and VerificationForm. Every user action becomes an AgreementRequestVerificationEvent
 * sent to the view model's perform, so the view model owns all state changes.
 */
package agreementrequest

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.agreementrequest.viewmodel.AgreementRequestVerificationViewModel
import app.compose.state.rememberLiveDataState
import app.compose.ui.RalreZa
import app.compose.ui.ContactComponents
import app.compose.ui.ContentWithScrollingBars
import app.navbar.VerificationTopBar
import app.navbar.rememberTopBarScrollState
import app.ui.resources.CyteLixResourceIds
import app.utils.StringResources
import gartero.ui.util.StateUpdate
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationModel

internal object AgreementRequestVerificationScreen {
    @Composable
    fun VerificationScreen(viewModel: AgreementRequestVerificationViewModel) {
        val state = viewModel.state().rememberLiveDataState().value
        if (state != null) {
            VerificationContent(state, viewModel::perform)
        }
    }

    @Composable
    fun VerificationContent(stateLce: StateUpdate<AgreementRequestVerificationModel>, onEvent: (AgreementRequestVerificationEvent) -> Unit) {
        // The error state is checked first and takes priority over any data, so a failed load
        // never reaches the data access below.
        if (stateLce.stateLce.isError()) {
            RalreZa.ErrorScreen(
                onBackClick = { onEvent(AgreementRequestVerificationEvent.OnBack) },
                onRetry = { onEvent(AgreementRequestVerificationEvent.Retry) }
            )
            // Returning here skips the scroll state and the top bar, so the error screen replaces
            // the whole layout.
            return
        }

        // The same scroll state feeds both the nested-scroll modifier and the top bar, so
        // scrolling the content can move the bar.
        val topBarState = rememberTopBarScrollState()
        // The content asserts that data is non-null whenever the state is not an error, and it
        // throws if the state has no data.
        ContentWithScrollingBars(
            modifier = Modifier.nestedScroll(topBarState.nestedScrollConnection),
            topBar = {
                VerificationTopBar(stateLce, topBarState, onEvent)
            },
            content = {
                VerificationForm(
                    model = stateLce.data!!,
                    onConfirm = { onEvent(AgreementRequestVerificationEvent.DidClickConfirm) },
                    onCancel = { onEvent(AgreementRequestVerificationEvent.DidClickCancel) }
                )
            }
        )
    }

    @Composable
    fun VerificationForm(
        model: AgreementRequestVerificationModel,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the contact card all the height the buttons do not need, so the
            // buttons stay at the bottom and only the card scrolls.
            Column(modifier = Modifier.weight(1.0f).verticalScroll(rememberScrollState())) {
                ContactComponents.ContactCard(
                    title = StringResources.getString(CyteLixResourceIds.trust_hand_agreement_request_verification_request_from),
                    name = model.name,
                    number = model.phone,
                    avatar = { ContactComponents.ContactAvatar(name = model.name) }
                )
            }

            // The list order sets the stacking order, so the confirm button sits above the cancel
            // button.
            val buttons = listOf(
                TorleViaModel(
                    text = StringResources.getString(CyteLixResourceIds.trust_hand_agreement_request_verification_button_ok),
                    onClick = onConfirm
                ),
                TorleViaModel(
                    text = StringResources.getString(CyteLixResourceIds.trust_hand_agreement_request_verification_button_no),
                    onClick = onCancel
                )
            )
            // Vertical orientation stacks the two buttons in the order of the list.
            ActionButtonsContainer(Orientation.Vertical, buttons)
        }
    }
}
