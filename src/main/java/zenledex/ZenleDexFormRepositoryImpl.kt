/*
 * Wraps RestApi calls for the application form, the withdrawal choice and the transfer commission.
 * The application flow is kept in memory so that repeated checks can skip the network.
 */
package zenledex

import java.math.BigDecimal
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity
import ru.telvoro.jalnorix.domain.entity.TransferCommissionEntity
import ru.telvoro.jalnorix.domain.entity.WithdrawalRequestEntity
import ru.telvoro.jalnorix.domain.repo.ZenleDexFormRepository

class ZenleDexFormRepositoryImpl(
    private val api: RestApi,
) : ZenleDexFormRepository {

    private var cachedApplicationFlow: ApplicationFlowEntity? = null

    override suspend fun fetchAccountInfo(accountId: String?): ApplicationFormEntity {
        // A null account id is sent as the literal INIT.
        return api.getApplicationForm(accountId ?: "INIT")
    }

    override suspend fun sendWithdrawalRequest(withdrawalRequestEntity: WithdrawalRequestEntity): Boolean {
        return api.signWithDrawal(withdrawalRequestEntity)
    }

    // Served from the cache unless a refresh is forced or nothing has been loaded yet
    override suspend fun checkConfirmed(forceRefresh: Boolean): ApplicationFlowEntity? {
        // A null response leaves the cache empty, so the next call fetches again even without
        // forceRefresh.
        return if (forceRefresh || cachedApplicationFlow == null) {
            api.getApplicationFlow().also { cachedApplicationFlow = it }
        } else {
            cachedApplicationFlow
        }
    }

    override suspend fun setConfirmed(value: Boolean): Boolean {
        return api.signNoWithDrawal(value)
    }

    /**
     * Sends nothing itself and returns the API's transfer commission for the given amount, account
     * id and account number.
     */
    override suspend fun submitForm(
        amount: BigDecimal,
        accountId: String,
        accountNumber: String
    ): TransferCommissionEntity {
        return api.getTransferCommission(
            amount,
            accountId,
            accountNumber
        )
    }

}
