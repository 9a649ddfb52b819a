/*
 * Holds the state of one phone transfer (the chosen account, a phone value, the transfer entity
 * and its pam entities) and forwards commission, transfer and pam requests to the API and the
 * banks repository. Account reads go to the accounts cache first, so after setAccount saves an
 * account, account returns it. getCommission and fetchTransferData need the entity's bank and
 * recipient set, and getCommission also needs a channel in the channels repository.
 */
package transfer.data.repository

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.CommissionRequestDtoV2
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.domain.repo.BanksRepository
import ru.telvoro.valnodexV2.domain.repo.ChannelsRepository
import ru.telvoro.valnodexV2.domain.repo.TransferRepository

class TransferRepositoryImpl(
    anotherScreenSelectedAccount: Option<Account>,
    private val api: RestApi,
    internal val transferEntity: TransferEntity,
    private val channelsRepository: ChannelsRepository,
    internal val accountsCache: AccountsCache,
    private val banksRepository: BanksRepository
) : TransferRepository {

    /**
     * Starts as the entity's own pam entities and is replaced by each fetchTransferData call.
     */
    private var pamEntities: Pam.PamEntities? = transferEntity.pamEntities
    /**
     * Set by setPhone and read by phone, which falls back to an empty string until setPhone is
     * called.
     */
    private var selectedAccount: Option<String> = Option.None

    override val transferHistory
        get() = accountsCache.accounts

    override val account: Account
        get() = accountsCache.account ?: defaultAccount.value


    override val phone: String
        get() = selectedAccount.getOrElse("")

    override val transfer
        get() = transferEntity

    override fun setAccount(account: Account) {
        accountsCache.saveAccount(account)
    }

    override fun setPhone(message: String) {
        selectedAccount = if (message == null) Option.None else Option.Some(message)
    }

    /**
     * Computed once, on the first read of account that finds no cached account: the account passed
     * in from another screen wins, else the cached account found by the entity's account number.
     */
    private val defaultAccount = lazy {
        if (anotherScreenSelectedAccount.isPresent) anotherScreenSelectedAccount.get()
        else accountsCache.neededAccount(transferEntity.accountNumber)
    }


    override fun getPamEntities(): Pam.PamEntities? {
        return pamEntities
    }

    /**
     * Each requireNotNull throws IllegalArgumentException when its value is missing, before any
     * request; the recipient's phone is sent as digits only.
     */
    override suspend fun getCommission(amount: BigDecimal) = api.getCommission(
        commissionDto = CommissionRequestDtoV2(
            bankId = requireNotNull(transferEntity.bankEntity).id.value,
            amount = amount,
            phone = requireNotNull(transferEntity.recipient).phoneNumber.digits(),
            accountCba = account.cba,
            channelId = requireNotNull(channelsRepository.channel).id.value
        )
    )

    override suspend fun sendTransfer(dto: TransferRequestDto) = api.transferV2(dto)

    override suspend fun fetchTransferData() {
        // Clearing first means that if makeTransfer throws, getPamEntities returns null rather
        // than the previous result.
        pamEntities = null
        // The cast throws when makeTransfer returns anything other than Pam.PamEntities, leaving
        // pamEntities null.
        pamEntities = banksRepository
            .makeTransfer(
                account = account,
                phone = requireNotNull(transferEntity.recipient).phoneNumber,
                bankId = requireNotNull(transferEntity.bankEntity).id,
                amount = null
            ) as Pam.PamEntities
    }
}
