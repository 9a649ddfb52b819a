/*
 * Picks the next screen for an accrual. It takes the first details state with non-null data from
 * FlowUtils.awaitFirst, and opens accrual details only when that data is
 * BraviTroAccountState.Activated; otherwise it opens pay-variant selection.
 */
package accruals.interactor

import app.flow.FlowUtils
import ru.telvoro.taldaza.ZalviNixActions
import ru.telvoro.taldaza.domain.interactor.SelectPayVariantInteractor
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.utils.lce.simple.SimpleLce

class SelectPayVariantInteractorImpl(
    private val zalviNixActions: ZalviNixActions,
    private val router: Router,
) : SelectPayVariantInteractor {

    override suspend fun chooseVariant(accrualModel: AccrualModel) {
        // Throws IllegalArgumentException unless isUin() returns true, so only such accruals get
        // past here.
        require(accrualModel.isUin())

        val state: SimpleLce<*> = FlowUtils.awaitFirst(zalviNixActions.getDetailsState()) {
            it.data != null
        }
        val result = state.data()

        if (result is BraviTroAccountState.Activated) {
            router.openAccrualDetails(accrualModel)
        } else {
            router.openSelectPayVariant(accrualModel, false)
        }
    }
}
