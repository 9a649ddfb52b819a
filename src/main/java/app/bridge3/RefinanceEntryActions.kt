/*
 * Opens the personal loan refinance flow for the given entry point through the refinance API on
 * AppComponent.
 */
package app.bridge3

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.mirovan.RefinanceActions

class RefinanceEntryActions : RefinanceActions {
    override fun openRefinance(entryPoint: PersonalLoanEntryPoint) {
        ServiceLocator2.refinanceLocator.let {
            AppComponent.getRefinApi().openPersonalLoan(entryPoint)
        }
    }
}
