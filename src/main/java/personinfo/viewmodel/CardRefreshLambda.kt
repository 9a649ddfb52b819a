/*
 * Loads user details and a force-refreshed ixberix status, then combines them with the KYC flag
 * through the passport card mapper. It replaces only passportCard in the state, which must already
 * be Content or the cast throws.
 */
package personinfo.viewmodel

import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

internal suspend fun PersonInfoViewModel.refreshCard() {
    val data = userDetailsRepository.clearUserDetails()
    val statusIxberix = ixberixActions.fetchStatus(forceRefresh = true)
    val shouldRefreshPhoto = kycVerificationInteractor.submitKycData()
    val updatedPhoto = personInfoStateMapper.passportCardModelMapper.toPassportCard(data, statusIxberix, shouldRefreshPhoto)
    stateData = (stateData as PersonInfoV2State.Content).copy(
        passportCard = updatedPhoto
    )
}
