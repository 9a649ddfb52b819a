/*
 * Implements TransferInteractor on top of transfer state held in TransferRepository and
 * ChannelsRepository, with most getters delegating directly. executeTransfer builds a
 * TransferRequestDto from the stored transfer, the selected source account, the current channel
 * and the commission. It sends that request and then records the recipient phone with
 * ClientManager and the clipboard repository. setContactId and setStep pick the source account
 * from the transfer history. getBank, getContact and executeTransfer need a stored transfer that
 * already has a bank, a recipient and pam entities, otherwise requireNotNull throws.
 */
package valnodex.interactor

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransactionType
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource
import ru.telvoro.valnodexV2.domain.repo.ChannelsRepository
import ru.telvoro.valnodexV2.domain.repo.PhoneClipboardRepository
import ru.telvoro.valnodexV2.domain.repo.TransferRepository
import ru.telvoro.valnodexV2.domain.usecase.transfer.TransferInteractor
import yo2.ContactSource2

class TransferInteractorImpl(
    private val transferRepository: TransferRepository,
    private val channelsRepository: ChannelsRepository,
    private val phoneClipboardRepository: PhoneClipboardRepository,
    private val clientManager: ClientManager
) : TransferInteractor {

    override fun getPhone(): String = transferRepository.getPhone()

    override fun getBank(): BankEntity = requireNotNull(transferRepository.getTransfer().bankEntity)

    override suspend fun getCommission(
        sum: BigDecimal
    ) = transferRepository.getCommission(sum)

    override fun getPamEntities(): Pam.PamEntities = transferRepository.getPamEntities()

    override fun getContact(): ContactEntity = requireNotNull(transferRepository.getTransfer().recipient)

    override fun setPhone(message: String) {
        transferRepository.setPhone(message)
    }

    override fun getChannel(): Pam.PamEntity.ChannelEntity? {
        return channelsRepository.getChannel()
    }

    override fun getAccount(): Account = transferRepository.getAccount()

    /**
     * Returns the position of the account with the given id in the transfer history, or -1 when
     * none matches. For example, ids [5, 9] with id 9 give 1; with duplicate ids the first match
     * wins.
     */
    override fun getTransferLimit(id: Long): Int {
        getTransferHistory().forEachIndexed { index, account -> if (account.id == id) return index }
        return -1
    }

    override fun getTransferHistory(): List<Account> = transferRepository.getTransferHistory()

    override suspend fun executeTransfer(
        sum: BigDecimal,
        commission: CommissionEntity,
        contact: ContactEntity,
        needTemplate: Boolean,
        transactionType: TransactionType
    ): OtpConfirmationResult {
        // Inside with, this is the stored recipient's phone number, used for digits() and the
        // bookkeeping after sending; the contact parameter only decides the contact source and
        // name.
        with(getContact().phoneNumber) {
            // first throws NoSuchElementException when no pam entity's channel equals the current
            // channel from channelsRepository.
            val pamEntity =
                requireNotNull(transferRepository.getTransfer().pamEntities).entities
                    .first { it.channelEntity == channelsRepository.getChannel() }.recipientName
            val bankId = getBank().id.value
            val cba = transferRepository.getAccount().cba
            val channelCode = channelsRepository.getChannel()?.id?.value?.toString()
            val accountId: Long? = transferRepository.getAccount().id
            // Falls back to the RUR code when the selected account has no currency.
            val currency = transferRepository.getAccount().currency?.code ?: Currency.Name.RUR.code
            val transactionId = commission.commission
            val memo = transferRepository.getPhone()
            // Sending to the client's own mobile number replaces the contact's source with
            // TO_MYSELF in the CONTACT_SOURCE parameter.
            val contactSource =
                if (contact.phoneNumber == clientManager.mobilePhone) {
                    ValnoDexContactSource.TO_MYSELF
                } else contact.contactSource
            val pay1Params = mutableListOf<Map<String, String>>()
            // The flag is sent upper-cased, so needTemplate true gives "TRUE".
            pay1Params.add(mapOf("TEMPLATE_FLG" to needTemplate.toString().uppercase()))
            pay1Params.add(mapOf("TRANSACTION_TYPE" to transactionType.name))
            pay1Params.add(mapOf("CONTACT_SOURCE" to contactSource.name))

            // This checks the contact's original source, so CONTACT_NAME is still added for a list
            // contact even when CONTACT_SOURCE was switched to TO_MYSELF.
            if (contact.contactSource == ValnoDexContactSource.CONTACT_LIST) pay1Params.add(
                mapOf("CONTACT_NAME" to contact.contactName.name)
            )

            val transferRequestDto = TransferRequestDto(
                digits = digits(),
                provider = pamEntity,
                bankId = bankId,
                cba = cba,
                channelId = channelCode,
                srcAccountId = accountId,
                currency = currency,
                transactionId = transactionId,
                sum = sum,
                memo = memo,
                isQuasiCash = false,
                pay1Params = pay1Params
            )

            // The phone is recorded only after sendTransfer returns; if the call throws, neither
            // ClientManager nor the clipboard repository is updated.
            return transferRepository.sendTransfer(transferRequestDto).also {
                clientManager.addFastPhone(
                    ContactSource2.TRANSFER_BY_PHONE.type,
                    this
                )
                phoneClipboardRepository.savePhone(this)
            }
        }
    }

    override fun setContactId(contactId: Long) {
        // first throws NoSuchElementException when no history account has this id, leaving the
        // selected account unchanged.
        transferRepository.getTransferHistory().first { it.id == contactId }
            .also { transferRepository.setAccount(it) }
    }

    override fun setStep(step: Int) {
        // Any out-of-range step, negative ones included, falls back to the first account. With 3
        // accounts, step 5 selects index 0. An empty history makes first() throw.
        transferRepository.setAccount(
            transferRepository.getTransferHistory().let { if (step in 0 until it.size) it[step] else it.first() }
        )
    }

    override suspend fun confirmTransfer() {
        transferRepository.confirmTransfer()
    }
}
