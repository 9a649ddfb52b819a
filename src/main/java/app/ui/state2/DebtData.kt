/*
 * Debt amounts held as strings, the penalty amount optional, used as a view state.
 */
package app.ui.state2

data class DebtData(val totalDebt: String, val expendes: String, val holds: String, val interest: String, val overdue: String, val penaltyPastdueAmount: String?) : BaseViewState() {
    /**
     * The printed name is Data rather than DebtData.
     */
    override fun toString(): String =
        "Data(totalDebt=$totalDebt, expendes=$expendes, holds=$holds, interest=$interest, overdue=$overdue, penaltyPastdueAmount=$penaltyPastdueAmount)"
}
