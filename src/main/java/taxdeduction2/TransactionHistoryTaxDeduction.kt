/*
 * Implements TaxDeductionInteractor by forwarding each fetch request unchanged to
 * TransactionHistoryActions and returning its result.
 */
package taxdeduction2

import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.taxdeduction.domain.interactor.TaxDeductionInteractor
import deduction.TaxDeductionRequest

class TransactionHistoryTaxDeduction(
    private val transactionHistoryActions: TransactionHistoryActions
) : TaxDeductionInteractor {
    override fun fetchTransactions(request: TaxDeductionRequest) = transactionHistoryActions.fetchTransactions(request)
}
