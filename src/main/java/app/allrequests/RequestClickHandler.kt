/*
 * Turns a click on a loan request into a dialog event and passes it to the fragment's view model.
 * The event code picks the kind of event.
 */
package app.allrequests

import ru.telvoro.mirovan.presentation.model.AllRequestsDialogEvent
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment

class RequestClickHandler(
        private val fragment: AllRequestsDialogFragment,
        private val eventRes: Int) : (LoanRequestModel) -> Unit {

    override fun invoke(model: LoanRequestModel) {
        val request = model
        val vm = fragment.viewModel
        // Code 0 gives RequestClick, and every other value gives CloseRequestClick.
        val event = when (eventRes) {
            0 -> AllRequestsDialogEvent.RequestClick(request)
            else -> AllRequestsDialogEvent.CloseRequestClick(request)
        }
        vm.handleEvent(event)
    }
}
