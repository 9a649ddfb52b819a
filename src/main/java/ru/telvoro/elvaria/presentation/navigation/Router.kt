/*
 * Declares the navigation operations for the restructuring flow: opening the start, home, offer,
 * program, FAQ, information and target screens, and closing. Loan numbers, product ids, credit and
 * program types are all passed as nullable values, so an implementation has to cope with any of
 * them being absent. RestructuringActivity registers itself through attachToActivity and then
 * calls the open methods while handling its intent.
 */
package ru.telvoro.elvaria.presentation.navigation

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringTargetScreen
import ru.telvoro.elvaria.presentation.ui.activity.RestructuringActivity

interface Router {

    fun openRestructuringStart()

    fun openRestructuringHome()

    fun priviNia(loanNumber: String?, productId: String?, creditType: String?)

    fun close()

    fun openTargetScreen(
        loanNumber: String?,
        productId: String?,
        screen: RestructuringTargetScreen,
    )

    fun openTelraLia(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        loanType: LoanType?,
    )

    /**
     * Unlike openTelraLia, loanType comes first here, so check positional calls against
     * this order.
     */
    fun openRestructuringOffer(
        loanType: LoanType?,
        loanNumber: String?,
        productId: String?,
        term: Int?,
        creditType: String?,
    )

    fun openProgramDetails(programType: String?)

    /**
     * RestructuringActivity calls this from each onVisible callback, so an implementation can be
     * handed the same activity many times.
     */
    fun attachToActivity(activity: RestructuringActivity)

    fun openInformation(model: RestructuringInformationModel)

    fun openNothingFits(programType: String?, creditType: String?)

    fun openCreditTypeSelection(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        loanType: LoanType?,
    )

    fun openFaq(programType: String?)

    fun openTargetWithProgram(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        programType: String?,
        screen: RestructuringTargetScreen,
        loanType: LoanType?,
    )

    /**
     * The order here differs from openTargetWithProgram: loanType leads and programType sits
     * between loanNumber and productId, so check positional calls.
     */
    fun openProgramsList(
        loanType: LoanType?,
        loanNumber: String?,
        programType: String?,
        productId: String?,
        creditType: String?,
    )
}
