/*
 * Turns every exception it consumes into the error view state of the given family policies view
 * model, discarding the exception's details.
 */
package app.insurance.retail

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState

class FamilyPoliciesErrorConsumer(
    val viewModel: FamilyPoliciesViewModel
) : ConsumerForAll {
    override fun consume(e: RmException) {
        viewModel.updateState(FamilyPoliciesViewState.Error)
    }
}
