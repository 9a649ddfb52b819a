/*
 * Wraps a restructuring component factory call as a one-argument function. The constructor used to
 * build the object decides whether a loan screen view model or a loan screen state is created, and
 * the invoke argument is ignored.
 */
package app.telralia

import app.restructuring.RestructuringComponentHolder
import ru.telvoro.businessmodel.loan.LoanType

class LoanScreenFunction : (Any) -> Any {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any non-zero value as
     * state creation.
     */
    private val mode: Int
    private val primaryValue: String
    private val secondaryValue: String
    private val tertiaryValue: String
    private val loanType: LoanType

    constructor(primaryValue: String, secondaryValue: String, tertiaryValue: String, loanType: LoanType) {
        this.mode = 0
        this.primaryValue = primaryValue
        this.secondaryValue = secondaryValue
        this.tertiaryValue = tertiaryValue
        this.loanType = loanType
    }

    /**
     * Takes the same parameters as the first constructor but with loanType first, so the overloads
     * differ only by parameter order.
     */
    constructor(loanType: LoanType, primaryValue: String, secondaryValue: String, tertiaryValue: String) {
        this.mode = 1
        this.primaryValue = primaryValue
        this.secondaryValue = secondaryValue
        this.tertiaryValue = tertiaryValue
        this.loanType = loanType
    }

    /**
     * The component is fetched from the holder on every call.
     */
    override fun invoke(p1: Any): Any {
        // The constructor used decides which factory method creates the view model.
        return when (mode) {
            0 -> RestructuringComponentHolder.getRestructuringComponent().createLoanScreenViewModel(
                primaryValue,
                secondaryValue,
                tertiaryValue,
                loanType
            )

            else -> RestructuringComponentHolder.getRestructuringComponent().createLoanScreenState(
                primaryValue,
                secondaryValue,
                tertiaryValue,
                loanType
            )
        }
    }
}
