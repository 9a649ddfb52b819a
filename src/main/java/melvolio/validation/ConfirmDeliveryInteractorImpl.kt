/*
 * Saves a delivery choice for a card account and returns success-screen parameters from
 * OperationMapper. Each method writes its entity before mapping, so a failed save throws and no
 * parameters are returned.
 */
package melvolio.validation

import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.SuccessParamsEntity
import ru.telvoro.belbevik.domain.interactor.ConfirmDeliveryInteractor
import ru.telvoro.belbevik.domain.mapper.OperationMapper
import ru.telvoro.belbevik.domain.repo.TelneVexRepository

class ConfirmDeliveryInteractorImpl(
    private val repository: TelneVexRepository,
    private val mapper: OperationMapper
) : ConfirmDeliveryInteractor {

    /**
     * Branch delivery: the phone number goes to branchPhoneNumber, and orderRegion also drives the
     * success parameters.
     */
    override suspend fun requestDelivery(
        orderPhoneNumber: String,
        orderRegion: String,
        orderCity: String,
        cardAccountNumber: String
    ): SuccessParamsEntity {
        repository.saveDeliveryBranch(
            ConfirmDeliveryBranchEntity(
                cardAccountNumber = cardAccountNumber,
                deliveryType = "BRANCH",
                branchPhoneNumber = orderPhoneNumber,
                address = ConfirmDeliveryBranchEntity.FullAddress(
                    region = orderRegion,
                    city = orderCity
                )
            )
        )
        return mapper.toSuccessParams(orderRegion)
    }

    /**
     * Point-of-issue delivery: orderPhoneNumber is stored as pointOfIssueNumber and orderCity as
     * pointOfIssuePhoneNumber. The address holds only region and street, and the result is the
     * mapper's default parameters.
     */
    override suspend fun confirmDeliveryWithCode(
        orderPhoneNumber: String,
        orderRegion: String,
        orderCity: String,
        orderStreet: String,
        cardAccountNumber: String
    ): SuccessParamsEntity {
        repository.saveDeliveryPoint(
            ConfirmDeliveryPointOfIssueEntity(
                cardAccountNumber = cardAccountNumber,
                deliveryType = "POINT_OF_ISSUE",
                pointOfIssueNumber = orderPhoneNumber,
                pointOfIssuePhoneNumber = orderCity,
                address = ConfirmDeliveryPointOfIssueEntity.FullAddress(
                    region = orderRegion,
                    street = orderStreet
                )
            )
        )
        return mapper.toDefaultSuccessParams()
    }
}
