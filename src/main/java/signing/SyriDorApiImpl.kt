/*
 * Implements the module's public API by fetching the router from RouterProvider on every call and
 * casting it to this module's Router. It also builds the banner fragment with the loan entity
 * placed in its arguments.
 */
package signing

import app.bundle.BundleFactory
import app.routing.RouterProvider
import ru.telvoro.syridor.SyriDorApi
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.syridor.presentation.ui.fragment.LoanApplicationBannerFragment
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity

/**
 * Реализация API модуля
 */
class SyriDorApiImpl(
    private val router: RouterProvider
) : SyriDorApi {

    /**
     * The cast is repeated per call; a provider returning another router type makes it throw
     * ClassCastException.
     */
    override fun openSigning(entity: LoanAppEntity, entryPoint: PersonalLoanEntryPoint) {
        (router.invoke() as Router).openLoanApplication(entity, entryPoint)
    }

    override fun openCoolingPeriod(entity: LoanAppCoolingPeriodEntity, entryPoint: PersonalLoanEntryPoint) {
        (router.invoke() as Router).openCoolingPeriod(entity, entryPoint)
    }

    /**
     * close is carried out as a call to openOverallCost on the module router.
     */
    override fun close() {
        (router.invoke() as Router).openOverallCost()
    }

    override fun getBannerFragment(loanAppEntity: LoanAppEntity): LoanApplicationBannerFragment {
        return LoanApplicationBannerFragment().apply {
            // The entity is stored under the key loan_app_entity in the new fragment's arguments
            // bundle.
            arguments = BundleFactory.bundleOf("loan_app_entity" to loanAppEntity)
        }
    }
}
