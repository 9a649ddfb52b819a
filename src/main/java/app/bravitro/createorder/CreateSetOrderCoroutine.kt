/*
 * Runs one create-order pass from a snapshot of the screen state. invoke maps the destination,
 * reads the schedule and the device envelope, then hands off to continueWithEnvelope.
 * continueWithEnvelope marks the view model as submitting, creates the order and queues a sign
 * request. Each call is awaited in turn, so an exception from any of them stops the later steps.
 */
package app.bravitro.createorder

import app.datetime.toEpochMillis
import app.mapper.CreateSetOrderInfoMapper
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.PossibleEnvelopeResultEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOrderInfoEntity
import ru.telvoro.daldevan.presentation.model.create.CreateOrderCommand
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType

/**
 * Creates a SET order and starts the signing flow.
 *
 * Builds CreateSETOrderInfo from the activated account, the destination result, the amount, message and name
 * inputs and the order schedule, obtains the device envelope, creates the order and emits LaunchSignRequest.
 */
class CreateSetOrderCoroutine(
    private val viewModel: CreateOrderViewModel,
    private val state: CreateOrderState,
    private val destinationResult: BraviTroTransferDestinationResult.Data,
    private val accountState: BraviTroAccountState.Activated,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val orderSchedule = viewModel.setOrderScheduleInteractor.getTransferDate()
        // The when has no else branch and covers all three destination types, so a new type needs
        // its own branch here.
        val recipientType = when (destinationResult.type) {
            BraviTroTransferDestinationType.PHONE -> RecipientTypeEntity.PHONE
            BraviTroTransferDestinationType.CBDC_WALLET -> RecipientTypeEntity.CBDC_WALLET
            BraviTroTransferDestinationType.ACCOUNT_IDENTIFIER -> RecipientTypeEntity.ACCOUNT_IDENTIFIER
        }
        // Only phone destinations are reformatted before sending
        val recipientValue = when (destinationResult.type) {
            BraviTroTransferDestinationType.PHONE -> CreateSetOrderInfoMapper.formatPhone(destinationResult.value)
            else -> destinationResult.value
        }
        // Parses the raw input text without normalizing it first. A value such as "1 000,50" does
        // not parse, so requireNotNull throws IllegalArgumentException before any order is built.
        val amount = requireNotNull(state.amountInputState.value.toBigDecimalOrNull())
        // oneTimeDate becomes epoch millis and a dayOfMonth of 5 becomes "05"; either field stays
        // null when the schedule lacks it.
        val createSetOrderInfo = CreateSETOrderInfoEntity(
            accountState.fiId,
            accountState.rordId,
            accountState.cbClientId,
            recipientType,
            recipientValue,
            amount,
            state.messageInputState.value,
            state.nameInputState.value,
            orderSchedule.oneTimeDate?.toEpochMillis(),
            // Day of month as two digits
            orderSchedule.dayOfMonth?.toString()?.padStart(2, '0'),
            orderSchedule.endOfMonth,
        )
        val possibleEnvelopeResult = viewModel.braviTroSdkActions.getDeviceEnvelope()
        continueWithEnvelope(createSetOrderInfo, possibleEnvelopeResult)
    }

    /**
     * Receives the finished order info and passes the envelope property to createOrder as read,
     * without checking it.
     */
    private suspend fun continueWithEnvelope(
        orderInfo: CreateSETOrderInfoEntity,
        possible: PossibleEnvelopeResultEntity,
    ) {
        val envelope = possible.envelope
        // Set after the envelope has been fetched in invoke and before the order request is made.
        viewModel.setSubmitting(true)
        val possibilityCheckResponse = viewModel.interactor.createOrder(orderInfo, envelope)
        // The sign request carries the envelope from the createOrder response, not the device
        // envelope passed in.
        viewModel.commands.enqueue(
            CreateOrderCommand.LaunchSignRequest(
                SignRequestInput(possibilityCheckResponse.envelope)
            )
        )
    }
}
