/*
 * Rebuilds the occupation card from a job update, merging new values with those already shown, and
 * puts it into the Content state.
 */
package personinfo.viewmodel

import prilevex.OccupationDetailsModel
import ru.telvoro.personinfo.domain.entity.JobInfoEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State
import ru.telvoro.personinfo.presentation.model.personinfov2.getFieldValue

class JobCardLambda(private val owner: PersonInfoViewModel) {
    suspend operator fun invoke(info: JobInfoEntity) {
        // Read before the suspending calls, so the fallback values come from the card as it was
        // when invoke began.
        val occupationCardModel = (owner.stateData as PersonInfoV2State.Content).occupationCard
        val personInfo = owner.userDetailsRepository.clearUserDetails()
        val isVerification = owner.kycVerificationInteractor.submitKycData()
        // A null field in info keeps the shown value: a null jobCompanyName with a card showing a
        // company name keeps that name, and if the card is null too the field stays null.
        // jobActivity always comes from the fetched details.
        val occupationModel = OccupationDetailsModel(
            jobCompanyName = info.jobCompanyName ?: occupationCardModel?.getFieldValue(CardModel.FieldModel.FieldType.JOB_COMPANY_NAME),
            jobPosition = info.jobPositionName ?: occupationCardModel?.getFieldValue(CardModel.FieldModel.FieldType.JOB_POSITION),
            jobActivity = personInfo.employee,
        )
        val occupationCard = owner.personInfoStateMapper.buildOccupationCard(occupationModel, isVerification)
        // The state is read again after the suspending calls, so copy applies to the current
        // Content and only occupationCard changes.
        val currentState: PersonInfoV2State.Content = owner.stateData as PersonInfoV2State.Content

        owner.stateData = currentState
            .copy(occupationCard = occupationCard)
    }
}
