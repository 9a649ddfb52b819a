/*
 * Implements the tax deduction API by resolving the router from a component reference when called.
 */
package taxdeduction

import ru.telvoro.taxdeduction.TaxDeductionApi
import ru.telvoro.taxdeduction.presentation.navigation.Router
import transactionhistory.di.ComponentPropertyReference

class TaxDeductionApiImpl(
    private val router: ComponentPropertyReference
) : TaxDeductionApi {

    /**
     * The resolved value is cast to Router, so a value of another type throws ClassCastException.
     */
    override fun open() {
        (router.invoke() as Router).navigateBack()
    }
}
