/*
 * Routes the employer form's UI callbacks to the view model, choosing the event by
 * implementationId. Ids 0 to 3 send argument-free start events. Id 4 sends the switch state from
 * p1, and id 5 continues with the step stored in the fragment's arguments. Any other id treats p1
 * as a list whose first element indexes fragment.companySizes.
 */
package app.forms.ui2

import app.util.getParcelableCompat
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerContentFragment

/**
 * Callbacks of [EmployerContentFragment].
 */
class EmployerContentCallbacks(
    val fragment: EmployerContentFragment,
    val implementationId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (implementationId) {
            0 -> {
                fragment.viewModel.handleEvent(EmployerEvent.StartCompanySearchEvent)
            }
            1 -> {
                fragment.viewModel.handleEvent(EmployerEvent.StartAddressSearchEvent)
            }
            2 -> {
                fragment.viewModel.handleEvent(EmployerEvent.StartSelectIndustryEvent)
            }
            3 -> {
                fragment.viewModel.handleEvent(EmployerEvent.StartSelectRegistrationCompanyDateEvent)
            }
            4 -> {
                // p1 must be a Boolean here, or the cast throws.
                p1 as Boolean
                fragment.viewModel.handleEvent(EmployerEvent.BusinessOwnerSwitched(p1))
            }
            5 -> {
                // Throws if the fragment has no arguments, or if they hold no Step under
                // "arg_step".
                fragment.viewModel.handleEvent(
                    EmployerEvent.ContinueEvent(
                        step = requireNotNull(
                            getParcelableCompat(fragment.requireArguments(), "arg_step", Step::class.java)
                        )
                    )
                )
            }
            else -> {
                p1 as List<*>
                // An empty list sends no event.
                p1.firstOrNull()?.also { position ->
                    position as Int
                    // For the list [2], this sends companySizes[2] along with the whole list. A
                    // position outside the list throws IndexOutOfBoundsException.
                    fragment.viewModel.handleEvent(
                        EmployerEvent.CompanySizeSelectedEvent(
                            selectedCompanySize = fragment.companySizes[position],
                            companySizeList = fragment.companySizes
                        )
                    )
                }
            }
        }
    }
}
