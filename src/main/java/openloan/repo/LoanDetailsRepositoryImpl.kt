/*
 * Runs loan calculation requests on the IO dispatcher and passes the API result back unchanged.
 */
package openloan.repo

import app.dispatch9.CoroutinesDispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import privinia.api.DemoAwareLdpApi
import ru.telvoro.privinia.domain.repo.PriviNiaRepository

class LoanDetailsRepositoryImpl(
    private val ldpApi: DemoAwareLdpApi,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : PriviNiaRepository {

    override suspend fun requestLoanCalculation(
        amount: BigDecimal,
        term: Int,
        rate: BigDecimal,
        issueDate: String,
        maturityDate: BigDecimal
    ) = withContext(dispatcherProvider.io) {
        ldpApi.calculateLoan(amount, term, rate, issueDate, maturityDate)
    }
}
