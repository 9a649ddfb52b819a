/*
 * Function object with no arguments that sends the RetryClick event to the retail view model
 * through perform.
 */
package insurance.ui2

import app.insurance.retail.InsuranceRetailViewModel
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewEvent

internal class RetryClickReference(
    private val viewModel: InsuranceRetailViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.perform(InsuranceRetailViewEvent.RetryClick)
    }
}
