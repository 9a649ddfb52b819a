/*
 * Implements the loan repayment repository by forwarding each call to LdpApi. Only
 * getActiveRepayment and submitPartRepayRequest derive extra arguments. The other two methods pass
 * the entity through unchanged and return whatever the API returns.
 */
package loanrepayment

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.data.network.api.LdpApi
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity
import ru.telvoro.loanrepayment.domain.repo.LoanRepaymentRepository

public class LoanRepaymentRepositoryImpl(
    private val api: LdpApi,
) : LoanRepaymentRepository {

    override suspend fun getActiveRepayment(loan: Loan) {
        // The procuration id is sent only when loan.alien is true. Otherwise, or when
        // receivedProcurationV2 is null, null is sent. The API result is discarded, so this method
        // returns Unit.
        api.checkLoanRepayment(
            loan.id,
            loan.receivedProcurationV2?.id.takeIf { loan.alien }
        )
    }

    override suspend fun savePrintDraft(entity: LoanEarlyRepayPrintDraftEntity) =
        api.getPrintDraftDocumentV2(entity)

    override suspend fun saveActiveOperation(entity: LoanRepaymentActiveOperationEntity) =
        api.loanRepaymentV2(entity)

    /**
     * The path argument is the loan type's enum constant name in lower case.
     */
    override suspend fun submitPartRepayRequest(entity: LoanEarlyPartRepayRequestEntity) =
        api.getLoanPartialPrecalculation(entity.loanType.name.lowercase(), entity)
}
