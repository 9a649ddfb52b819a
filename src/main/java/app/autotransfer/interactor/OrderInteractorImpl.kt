/*
 * Turns order and operation entities into network request DTOs, sends each through one of two
 * repositories, and wraps the envelope string from the response in a domain entity. Order creation
 * and cancellation go through CreateOrderRepository, while operation checks and order loading go
 * through ViewOrderRepository. The envelope argument is passed on as given and never inspected
 * here. The class keeps no state between calls, so the methods can be called in any order.
 * getTransferDate makes no repository call and hands the schedule to the first-transfer-date use
 * case.
 */
package app.autotransfer.interactor

import java.time.LocalDate

import mapper.PossibilityCheckCreateDtoMapper
import mapper.PossibilityCheckOperationDtoMapper

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOperationInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOrderInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETOperationType
import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.create.AutoOperationInfoDto
import ru.telvoro.daldevan.data.network.dto.create.PossibilityCheckCreateRequestDto
import ru.telvoro.daldevan.data.network.dto.create.RecipientDto
import ru.telvoro.daldevan.data.network.dto.create.RecipientTypeDto
import ru.telvoro.daldevan.data.network.dto.view.PossibilityCheckOperationRequestDto
import ru.telvoro.daldevan.domain.entity.PossibilityCheckResponseEntity
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeResponseEntity
import ru.telvoro.daldevan.domain.interactor.OrderInteractor
import ru.telvoro.daldevan.domain.interactor.usecase.GetFirstTransferDateUseCase
import ru.telvoro.daldevan.domain.repo.CreateOrderRepository
import ru.telvoro.daldevan.domain.repo.ViewOrderRepository

class OrderInteractorImpl(
    private val createOrderRepository: CreateOrderRepository,
    private val viewOrderRepository: ViewOrderRepository,
    private val possibilityCheckCreateDtoMapper: PossibilityCheckCreateDtoMapper,
    private val possibilityCheckOperationDtoMapper: PossibilityCheckOperationDtoMapper,
    private val getFirstTransferDate: GetFirstTransferDateUseCase
) : OrderInteractor {

    override suspend fun createOrder(
        entity: CreateSETOrderInfoEntity,
        envelope: String
    ): PossibilityCheckResponseEntity {
        // The recipient type and id are built into a RecipientDto and then wrapped in an
        // AutoOperationInfoDto, which is what the request's recipientInfo field holds; the
        // schedule fields are copied without change.
        val request = PossibilityCheckCreateRequestDto(
            envelope = envelope,
            recipientInfo = RecipientDto(
                recipientType = when (entity.recipientType) {
                    // Only PHONE keeps a phone type; any other recipient type becomes CBDC_WALLET,
                    // so a new RecipientTypeEntity value would be sent as a wallet unless a branch
                    // is added for it.
                    RecipientTypeEntity.PHONE -> RecipientTypeDto.PHONE
                    else -> RecipientTypeDto.CBDC_WALLET
                },
                recipientId = entity.recipientId
            ).let { AutoOperationInfoDto(recipientInfo = it) },
            amount = entity.amount,
            purpose = entity.purpose,
            templateName = entity.name,
            oneTimeDate = entity.oneTimeDate,
            dayOfMonth = entity.dayOfMonth,
            endOfMonth = entity.endOfMonth
        )
        // Only the envelope from the repository response goes into the returned entity.
        val response = createOrderRepository.checkPossibility(request)
        return PossibilityCheckResponseEntity(envelope = response.envelope)
    }

    override fun getTransferDate(orderScheduleEntity: SetOrderScheduleEntity): LocalDate? {
        // Returns whatever the use case gives for this schedule, null included; nothing is fetched
        // or stored here.
        return getFirstTransferDate.invoke(orderScheduleEntity)
    }

    override suspend fun createOperation(
        entity: CreateSETOperationInfoEntity,
        envelope: String
    ): PossibilityCheckResponseEntity {
        // The existing order is identified by templateId, taken from entity.id; the amount, date
        // and period fields are copied as they are, whatever the operation type.
        val request = PossibilityCheckOperationRequestDto(
            envelope = envelope,
            templateId = entity.id,
            operationType = when (entity.operationType) {
                // Each listed type has its own DTO value: CANCEL maps to CANCEL, NEW_AMOUNT to
                // CHANGE_AMOUNT and NEW_ONE_TIME_DATE to CHANGE_DATE.
                SETOperationType.CANCEL -> PossibilityCheckOperationRequestDto.OperationType.CANCEL
                SETOperationType.NEW_AMOUNT -> PossibilityCheckOperationRequestDto.OperationType.CHANGE_AMOUNT
                SETOperationType.NEW_ONE_TIME_DATE -> PossibilityCheckOperationRequestDto.OperationType.CHANGE_DATE
                else -> PossibilityCheckOperationRequestDto.OperationType.CHANGE_PERIOD
            },
            amount = entity.amount,
            oneTimeDate = entity.oneTimeDate,
            dayOfMonth = entity.dayOfMonth,
            endOfMonth = entity.endOfMonth,
            autoReceiverClientId = entity.receiverClientId,
            autoReceiverWalletId = entity.receiverWalletId
        )
        // Unlike createOrder, this check goes through the view repository.
        val response = viewOrderRepository.checkOperationPossibility(request)
        return PossibilityCheckResponseEntity(envelope = response.envelope)
    }

    override suspend fun loadOrder(entity: EnvelopeRequestEntity): EnvelopeResponseEntity {
        // The caller's envelope is sent unchanged and the envelope that comes back is returned.
        val response = viewOrderRepository.fetchOrder(EnvelopeRequestDto(envelope = entity.envelope))
        return EnvelopeResponseEntity(envelope = response.envelope)
    }

    override suspend fun cancelOrder(entity: EnvelopeRequestEntity): EnvelopeResponseEntity {
        // Goes through createEnvelope on the create repository with the caller's envelope and
        // returns the response envelope.
        val response = createOrderRepository.createEnvelope(EnvelopeRequestDto(envelope = entity.envelope))
        return EnvelopeResponseEntity(envelope = response.envelope)
    }
}
