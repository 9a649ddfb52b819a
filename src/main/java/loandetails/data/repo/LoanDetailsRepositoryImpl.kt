/*
 * Fetches loan data, prolongation information and loan status through LdpApi and turns the
 * responses into domain types. Loan details go through LoanDtoMapper on the IO dispatcher. The
 * repayment schedule builds the Loan by hand from the same getLoanById response and fills in
 * defaults for missing fields. The agreement call turns any failure into a negative entity. The
 * status call decodes the raw body with the injected Json, returns null for an empty body and
 * throws on an unsuccessful HTTP response. The class keeps no state between calls.
 */
package loandetails.data.repo

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import loanmapper.LoanDtoMapper
import retrofit2.HttpException
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.loandetails.data.network.api.LdpApi
import ru.telvoro.loandetails.domain.entity.PridaVexStatusEntity
import ru.telvoro.loandetails.domain.entity.ProlongationRequiredEntity
import ru.telvoro.loandetails.domain.repo.LoanDetailsRepository

internal class LoanDetailsRepositoryImpl(
    private val ldpApi: LdpApi,
    private val context: Context,
    private val loanDtoMapper: LoanDtoMapper,
    private val serializer: Json,
) : LoanDetailsRepository {

    /**
     * Switches to the IO dispatcher so the request and the mapping both run off the caller's
     * thread.
     */
    override suspend fun fetchLoanDetails(selectedTag: String, value: String): Loan =
        withContext(Dispatchers.IO) {
            loanDtoMapper.mapLoan(
                ldpApi.getLoanById(
                    selectedTag,
                ),
            )
        }

    override suspend fun fetchRepaymentSchedule(selectedTag: String): Loan {
        val loanDto = ldpApi.getLoanById(selectedTag)
        val account = loanDto.account
        // Arguments are positional, so their order must match the Loan constructor exactly. A null
        // alien or termFlex becomes false, a null productTypeId becomes LoanType.NONE, and the
        // account id argument falls back to 0L when the DTO has no account. A missing issued
        // procuration list stays null rather than empty.
        return Loan(
            loanDto.id,
            loanDto.alien ?: false,
            if (account != null) {
                // A null account name becomes an empty string, and the other account fields are
                // copied as they are.
                Account(
                    id = account.id,
                    cba = account.cba,
                    type = account.type,
                    balance = account.balance,
                    name = account.name ?: "",
                )
            } else {
                Account()
            },
            loanDto.accountCurrency,
            loanDto.openDate,
            loanDto.closeDate,
            loanDto.account?.id ?: 0L,
            loanDto.creditContractNumber,
            loanDto.termFlex ?: false,
            loanDto.startAmount,
            loanDto.rate,
            loanDto.nextPayDate,
            loanDto.nextPayAmount,
            loanDto.leftDebtAmount,
            loanDto.paidDebtAmount,
            loanDto.paidAmount,
            loanDto.pastDueAmount,
            loanDto.pastDueDebtAmount,
            loanDto.pastDueFeeAmount,
            loanDto.pastDueDate,
            loanDto.productTypeId ?: LoanType.NONE,
            loanDto.productType,
            loanDto.favorite,
            loanDto.currentInterestAmount,
            loanDto.paidInterestAmount,
            loanDto.leftInterestAmount,
            loanDto.leftAmount,
            loanDto.totalAmount,
            loanDto.issuedProcurations?.map { procuration ->
                Loan.ProcurationV2(
                    procuration.id,
                    procuration.createDate,
                    procuration.expirationDate,
                    procuration.clientName,
                    procuration.topUpAvailable,
                )
            },
            loanDto.receivedProcuration?.let { procuration ->
                Loan.ProcurationV2(
                    procuration.id,
                    procuration.createDate,
                    procuration.expirationDate,
                    procuration.clientName,
                    procuration.topUpAvailable,
                )
            },
            loanDto.isCsp,
        )
    }

    /**
     * Any Throwable from the request, whether an HTTP error or a network error, yields
     * ProlongationRequiredEntity(false), so callers never get an error from this method.
     */
    override suspend fun fetchAgreement(selectedTag: String): ProlongationRequiredEntity = try {
        ldpApi.getProlongationRequired(selectedTag)
    } catch (e: Throwable) {
        ProlongationRequiredEntity(false)
    }

    override suspend fun getProlongationStatus(selectedTag: String) =
        withContext(Dispatchers.IO) {
            ldpApi.getProlongationStatus(selectedTag)
        }

    override suspend fun fetchLoanStatus(accountNumber: String): PridaVexStatusEntity? {
        val response = ldpApi.getStatus(accountNumber)
        if (response.isSuccessful) {
            // Reads the whole body into memory as a string, and a null body counts the same as an
            // empty one.
            val content = response.body()?.string()
            // An empty body means there is no status to report
            return if (content?.isNotEmpty() == true) {
                // If the JSON is malformed, decodeFromString throws a SerializationException,
                // which reaches the caller.
                serializer.decodeFromString<PridaVexStatusEntity>(content)
            } else {
                null
            }
        } else {
            // Non-2xx codes throw an HttpException that carries the response, whereas
            // fetchAgreement hides its failures.
            throw HttpException(response)
        }
    }
}
