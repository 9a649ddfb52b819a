/*
 * Fills presenter.document only while it is still null, then rebuilds the others widget through
 * state updater branch 3.
 */
package app.talvonex.loan

import ru.telvoro.businessmodel.loan.LoanType

suspend fun lookupDocument(presenter: LoanDetailsViewModel) {
    if (presenter.document == null) {
        val docs = if (presenter.requireLoan().typeId == LoanType.PL)
            presenter.requireLoan().docNumber?.let {
                presenter.loanDetailsRepository.fetchProlongationStatus(
                    it
                )
            }
        else listOf()
        // Non-PL loans or a null docNumber leave document null, so a later call tries again; with
        // several matches, findLast keeps the last one.
        presenter.document = docs?.findLast { it.type == "IND_TERMS_PIL" }
    }
    presenter.updateState(LoanDetailsStateUpdater(presenter, 3))

}
