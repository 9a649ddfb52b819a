/*
 * Receives phone numbers for the flow view model: each one is set on the transfer as a
 * ContactStub, tracked as a search query and written into the current state's contactEntity.
 */
package app.torlemex

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState

class RecipientPhoneCollector(val viewModel: ContactsBanksFlowViewModel): FlowCollector<PhoneNumber> {

    override suspend fun emit(value: PhoneNumber) {
        val phoneNumber = value
        viewModel.transferEntityInteractor.setContact(ContactEntity.ContactStub(phoneNumber))
        viewModel.amplitudeAnalytics.trackSearchQuery(phoneNumber.value)
        // The current state must be Content, otherwise the cast throws ClassCastException.
        viewModel.stateData =
            (viewModel.stateData as ContactsBanksFlowState.Content).copy(contactEntity = ContactEntity.ContactStub(phoneNumber))
    }
}
