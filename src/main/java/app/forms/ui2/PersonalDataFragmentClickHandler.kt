/*
 * Turns clicks on PersonalDataFragment into LoanFormEvent values for its view model. Ids 0 and 1
 * both request editing with EditClickEvent(true), and any other id continues from
 * Step.PERSONAL_DATA.
 */
package app.forms.ui2

import android.view.View
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataFragment

internal class PersonalDataFragmentClickHandler(
    private val fragment: PersonalDataFragment,
    private val actionId: Int
) : (Any?) -> Any {
    override operator fun invoke(param: Any?): Any {
        // The cast comes before the when, so every id requires a View. A null or non-View argument
        // throws before any event is sent.
        val p1 = param as View
        return when (actionId) {
            0 -> {
                with(PersonalDataFragment) {
                    fragment.viewModel.handleEvent(LoanFormEvent.EditClickEvent(true))
                }
            }

            1 -> {
                with(PersonalDataFragment) {
                    fragment.viewModel.handleEvent(LoanFormEvent.EditClickEvent(true))
                }
            }

            else -> {
                with(PersonalDataFragment) {
                    fragment.viewModel.handleEvent(LoanFormEvent.ContinueEvent(Step.PERSONAL_DATA))
                }
            }
        }
    }
}
