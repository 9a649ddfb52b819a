/*
 * Rebuilds the contact card for a new phone number, passing it to the mapper in a RefreshEntity
 * with the fetched user details and verification flag, and replaces only contactCard in the
 * Content state.
 */
package personinfo.viewmodel

import prilevex.RefreshEntity
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

class PhoneCardLambda(private val owner: PersonInfoViewModel) {
    suspend operator fun invoke(phone: PhoneNumber) {
        val personInfo = owner.userDetailsRepository.clearUserDetails()
        val isVerification = owner.kycVerificationInteractor.submitKycData()
        val refreshEntity = RefreshEntity(phone = phone)
        val contactCardModel = owner.personInfoStateMapper.buildContactCard(
            personInfo,
            isVerification,
            refreshEntity
        )
        // The state must still be Content after the suspending calls.
        val currentState: PersonInfoV2State.Content = owner.stateData as PersonInfoV2State.Content

        owner.stateData = currentState.copy(contactCard = contactCardModel)
    }
}
