/*
 * Holds per-session state for cardless ATM operations: the session id, currency sale data, the
 * last loaded account list and the selected account as an observable flow. loadLimits,
 * fetchAccounts and createSession each fetch accounts for the session, sort them, store them and
 * select the first one. withdrawCash, createDeposit and sellCurrency then act on that selection.
 * saveSessionId must run before any method that reads sessionId.
 */
package cardless.repo

import app.flow.Flow3
import app.flow.FlowUtils
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cardless.data.network.api.RestApi
import ru.telvoro.cardless.data.network.dto.AccountDto
import ru.telvoro.cardless.data.network.dto.AtmInfoDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleAccountListDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleRequestBody
import ru.telvoro.cardless.data.network.dto.DepositAccountListDto
import ru.telvoro.cardless.data.network.dto.DepositRequestBody
import ru.telvoro.cardless.data.network.dto.WithdrawAccountListDto
import ru.telvoro.cardless.data.network.dto.WithdrawRequestBody
import ru.telvoro.cardless.domain.entity.CurrencySaleData
import ru.telvoro.cardless.domain.repo.CardlessRepository

internal class CardlessRepositoryImpl(
    private val api: RestApi
) : CardlessRepository {

    /**
     * Set only by saveSessionId. Reading it before the first save throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String
    private var currencySaleData: CurrencySaleData? = null
    private var accounts = emptyList<AccountDto>()
    /**
     * Observed through getPreferences. While it is null, the three money operations send no
     * request.
     */
    private val selectedAccount = FlowUtils.createMutable<AccountDto?>(null)

    override fun saveSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun removeSessionId(accountNumber: String) {
        // Looks the number up in the last loaded list, so an unknown number does nothing. A found
        // account goes to compareAndSet with null as the expected value, so it fills only an empty
        // selection.
        accounts.find { it.number == accountNumber }?.let { account ->
            selectedAccount.compareAndSet(null, account)
        }
    }

    override fun getPreferences(): Flow3<AccountDto?> {
        return FlowUtils.readOnly(selectedAccount)
    }

    override fun clearSaleData() {
        // Resets only the account list and selection. currencySaleData and sessionId are kept.
        accounts = emptyList()
        selectedAccount.value = null
    }

    override fun saveSaleData(currencySaleData: CurrencySaleData) {
        this.currencySaleData = currencySaleData
    }

    override fun getSaleData(): CurrencySaleData? {
        return this.currencySaleData
    }

    override fun getPendingOperations(): List<AccountDto> {
        return accounts
    }

    override suspend fun loadLimits(): WithdrawAccountListDto {
        // Sorting before storing keeps the stored list, the default selection and the returned
        // copy in the same order. The default is therefore the highest-priority account, or null
        // if the response has no accounts.
        return api.getWithdrawAccountsWithLimits(sessionId).let { result ->
            val sorted = sortAccounts(result.accounts)
            accounts = sorted
            selectedAccount.value = sorted.firstOrNull()
            result.copy(accounts = sorted)
        }
    }

    override suspend fun fetchAccounts(): DepositAccountListDto {
        return api.getDepositAccounts(sessionId).let { result ->
            val sorted = sortAccounts(result.accounts)
            accounts = sorted
            selectedAccount.value = sorted.firstOrNull()
            result.copy(accounts = sorted)
        }
    }

    override suspend fun withdrawCash(amount: Long): OtpConfirmationResult<Unit?> {
        val number = selectedAccount.value?.number
        // sessionId is read before the null check, so an unset session throws even when no account
        // is selected.
        val session = sessionId
        // Returns Cancelled without calling the API when nothing is selected.
        if (number == null) return OtpConfirmationResult.Cancelled()
        return api.withdraw(
            WithdrawRequestBody(
                accountNumber = number,
                amount = amount,
                sessionId = session
            )
        )
    }

    override suspend fun createDeposit(): OtpConfirmationResult<Unit?> {
        val number = selectedAccount.value?.number
        val session = sessionId
        if (number == null) return OtpConfirmationResult.Cancelled()
        return api.deposit(
            DepositRequestBody(
                accountNumber = number,
                sessionId = session
            )
        )
    }

    /**
     * Loads currency-sale accounts for the session and replaces the list and selection the same
     * way as loadLimits.
     */
    override suspend fun createSession(): CurrencySaleAccountListDto {
        return api.getCurrencySaleAccountsWithLimits(sessionId).let { result ->
            val sorted = sortAccounts(result.accounts)
            accounts = sorted
            selectedAccount.value = sorted.firstOrNull()
            result.copy(accounts = sorted)
        }
    }

    /**
     * Returns ATM info from confirming the session and leaves the stored accounts and selection
     * untouched.
     */
    override suspend fun fetchRates(): AtmInfoDto {
        return api.confirmSession(sessionId)
    }

    override suspend fun sellCurrency(amount: Long): OtpConfirmationResult<Unit?> {
        val number = selectedAccount.value?.number
        val session = sessionId
        if (number == null) return OtpConfirmationResult.Cancelled()
        return api.currencySale(
            CurrencySaleRequestBody(
                accountNumber = number,
                cashAmountForeignCurrency = amount,
                sessionId = session
            )
        )
    }

    override suspend fun cancelSession() {
        api.cancelSession(sessionId)
    }

    // Orders accounts by type: current, then salary, then saving.
    private fun sortAccounts(list: List<AccountDto>): List<AccountDto> {
        val priority = mapOf(
            AccountType.CURRENT to 1,
            AccountType.SALARY to 2,
            AccountType.SALARY_ACCOUNT to 2,
            AccountType.SAVING to 3
        )
        // Types missing from the map sort last through Int.MAX_VALUE. sortedBy is stable, so
        // [SAVING a, SALARY b, CURRENT c, SALARY_ACCOUNT d] becomes [c, b, d, a], and equal
        // priorities keep their input order.
        return list.sortedBy { priority[it.type] ?: Int.MAX_VALUE }
    }
}
