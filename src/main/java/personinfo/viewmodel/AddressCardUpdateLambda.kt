/*
 * Rebuilds the address card of a loaded person-info screen after an address change request. Any
 * address the request leaves null keeps its value from the current card. A KYC flag from
 * kycVerificationInteractor is passed into the mapper, and only addressCard is replaced in the
 * Content state.
 */
package personinfo.viewmodel

import prilevex.AddressDetailsModel
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State
import ru.telvoro.personinfo.presentation.model.personinfov2.getFieldValue

internal suspend fun PersonInfoViewModel.updateAddressCard(
    it: ChangeAddressRequestEntity,
) {
    // The state must already be Content; otherwise this cast throws.
    val currentState = stateData as PersonInfoV2State.Content
    val currentCard = currentState.addressCard
    val isKycActive = kycVerificationInteractor.submitKycData()
    val updatedCard = personInfoStateMapper.toAddressCard(
        AddressDetailsModel(
            actualAddress = it.actualAddress?.unrestrictedValue
                ?: currentCard?.getFieldValue(CardModel.FieldModel.FieldType.ACTUAL_ADDRESS),
            postalAddress = it.postalAddress?.unrestrictedValue
                ?: currentCard?.getFieldValue(CardModel.FieldModel.FieldType.POSTAL_ADDRESS)
        ),
        isKycActive
    )
    // Re-reads stateData rather than reusing currentState, so changes made during the suspending
    // calls above survive except for addressCard.
    stateData = (stateData as PersonInfoV2State.Content).copy(
        addressCard = updatedCard
    )
}
