/*
 * Rebuilds the contact card from freshly loaded user details and the KYC flag, with the given
 * string passed as the email in a RefreshEntity. Only contactCard is swapped into the Content
 * state.
 */
package personinfo.viewmodel

import prilevex.RefreshEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

internal suspend fun PersonInfoViewModel.updateCardValue(
    it: String,
) {
    val data = userDetailsRepository.clearUserDetails()
    val isKycActive = kycVerificationInteractor.submitKycData()
    val updatedContact = personInfoStateMapper.toContactCard(data, isKycActive, RefreshEntity(email = it))
    stateData = (stateData as PersonInfoV2State.Content).copy(
        contactCard = updatedContact
    )
}
