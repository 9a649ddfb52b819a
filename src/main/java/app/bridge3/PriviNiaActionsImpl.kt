/*
 * Forwards a loan option-packs model to the loan details component, which shows its details.
 */
package app.bridge3

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.tellarex.PriviNiaActions
import app.openloan.PriviNiaComponentHolder

class PriviNiaActionsImpl : PriviNiaActions {
    override fun priviNia(model: OptionPacksModel) {
        PriviNiaComponentHolder.getLoanDetailsComponent().details.showDetails(model)
    }
}
