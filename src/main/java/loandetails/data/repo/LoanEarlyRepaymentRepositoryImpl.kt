/*
 * Passes each early repayment request, including a possibly null value, straight to LdpApi's full
 * pre-calculation call without any mapping.
 */
package loandetails.data.repo

import ru.telvoro.loandetails.data.network.api.LdpApi
import ru.telvoro.loandetails.domain.repo.LoanEarlyRepaymentRepository

class LoanEarlyRepaymentRepositoryImpl(
    private val ldpApi: LdpApi
) : LoanEarlyRepaymentRepository {

    override suspend fun requestEarlyRepayment(
        selectedTag: String,
        value: Long?
    ) = ldpApi.getFullEarlyRepaymentPreCalculation(selectedTag, value)
}
