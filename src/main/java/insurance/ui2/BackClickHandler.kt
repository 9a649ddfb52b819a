/*
 * Turns a back click into a call to the retail view model's onViewEvent with the BackClick event.
 */
package insurance.ui2

import app.insurance.retail.InsuranceRetailViewModel
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewEvent

internal class BackClickHandler(
    private val viewModel: InsuranceRetailViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.onViewEvent(InsuranceRetailViewEvent.BackClick)
    }
}
