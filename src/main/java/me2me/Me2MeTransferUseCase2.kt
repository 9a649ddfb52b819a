/*
 * Builds a push-transfer request from the transaction data and the chosen account, then passes it
 * to the repository together with the OTP handler. Depending on the flag, the repository either
 * sends or submits the request. The repository's result is returned unchanged as Any.
 */
package me2me

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.me2me.domain.entity.TransactionDataEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity
import ru.telvoro.me2me.domain.interactor.Me2MeTransferInteractor
import ru.telvoro.me2me.domain.repo.Me2MeRepository
import transfer3.OtpConfirmationHandler

class Me2MeTransferUseCase2(
    private val repository: Me2MeRepository,
    private val bankNameMapper: CoreMapper<TransactionDataEntity, String>,
    private val resourceManager: ResourceManager,
) : Me2MeTransferInteractor {

    override fun performTransfer(
        sendPush: Boolean,
        entity: TransactionDataEntity,
        account: Account,
        otpConfirmationHandler: OtpConfirmationHandler,
    ): Any {
        val cba = account.cba
        val bankId = entity.bankId
        val amount = entity.amount
        val operationId = entity.transactionId

        // The recipient name joins the generated account name, whose resource ids are resolved
        // through resourceManager, and the masked cba with one space; the transaction id is sent
        // as a string, and the bank name is derived by the mapper from the whole entity.
        val me2mePushEntity = TransferMe2MePushEntity(
            bankId = bankId,
            amount = amount,
            transactionId = operationId.toString(),
            cba = cba,
            recipientName = "${account.generateName { resourceManager.getString(it) }} ${account.getMaskedCba()}",
            bankName = bankNameMapper.map(entity),
        )
        // Both branches get the identical entity and handler; only the repository method chosen
        // differs.
        return if (sendPush) {
            repository.sendMe2MePush(
                me2mePushEntity,
                otpConfirmationHandler,
            )
        } else {
            repository.submitMe2MePush(
                me2mePushEntity,
                otpConfirmationHandler,
            )
        }
    }
}
