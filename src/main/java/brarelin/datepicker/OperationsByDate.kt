package brarelin.datepicker

import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity

/**
 * Branch 0 reads the currently loaded request details; any other branch groups the
 * request's operations by their formatted settlement date.
 */
class OperationsByDate(
    val owner: TransactionHistoryListViewModel, val branch: Int,
) : Function0<Any?> {

    /**
     * Any branch but 0 throws if rtrWlltInf or rpt is null. A null operations list gives an empty
     * map. Operations with the same formatted date share one group.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> owner.repository.observeTransactions().value.getValue() as HistoryRequestDetailsEntity?
            else -> (owner.requestDetails.value.envelope.rtrWlltInf!!.rpt!!.oprtnsInf
                ?: emptyList()).groupBy { operation ->
                owner.transactionHistoryActions.formatDate(operation.sttlmDtTm)
            }
        }
    }
}
