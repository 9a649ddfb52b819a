/*
 * Rebuilds the contact card from a single string value in a RefreshEntity, together with the
 * fetched user details and verification flag, and then puts the card into the Content state.
 */
package personinfo.viewmodel

import prilevex.RefreshEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

class StringFieldCardLambda(private val owner: PersonInfoViewModel) {
    suspend operator fun invoke(string: String) {
        val personInfo = owner.userDetailsRepository.clearUserDetails()
        val isVerification = owner.kycVerificationInteractor.submitKycData()
        val refreshEntity = RefreshEntity(string = string)
        val contactCardModel = owner.personInfoStateMapper.buildContactCard(
            personInfo,
            isVerification,
            refreshEntity
        )
        val currentState: PersonInfoV2State.Content = owner.stateData as PersonInfoV2State.Content

        // copy keeps every other card of the current Content state unchanged.
        owner.stateData = currentState.copy(
            contactCard = contactCardModel
        )
    }
}
