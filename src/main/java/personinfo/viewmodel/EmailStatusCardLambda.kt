/*
 * Rebuilds only the contact card after an e-mail status change: user details and the verification
 * flag are fetched, the status reaches the mapper inside a RefreshEntity, and the result replaces
 * contactCard.
 */
package personinfo.viewmodel

import prilevex.RefreshEntity
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

class EmailStatusCardLambda(private val owner: PersonInfoViewModel) {
    suspend operator fun invoke(status: EmailStatusType) {
        val personInfo = owner.userDetailsRepository.clearUserDetails()
        val isVerification = owner.kycVerificationInteractor.submitKycData()
        val refreshEntity = RefreshEntity(emailStatus = status)
        val contactCardModel = owner.personInfoStateMapper.buildContactCard(
            personInfo,
            isVerification,
            refreshEntity
        )
        // The state must be Content here, after both suspending calls have returned.
        val currentState: PersonInfoV2State.Content = owner.stateData as PersonInfoV2State.Content

        owner.stateData = currentState.copy(contactCard = contactCardModel)
    }
}
