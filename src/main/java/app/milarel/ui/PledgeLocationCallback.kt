/*
 * Turns results from the pledge location screen into fragment actions. caseIndex is fixed at
 * construction, and invoke receives the value. Case 0 publishes the chosen model as a fragment
 * result on the parent fragment manager and then sends BackClick. Any other index only sends
 * BackClick and ignores the value.
 */
package app.milarel.ui

import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePledgeLocationSelectFragment
import app.bundle.BundleFactory

class PledgeLocationCallback(
    val fragment: MortgagePledgeLocationSelectFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val model = value as MortgagePledgeLocationModel

                val bundle = BundleFactory.bundleOf(
                    "pledge_region_id_select_event" to model
                )

                // The result is set before the back event, so it is already in place when the
                // screen closes. Listeners must use this request key and read the model under the
                // select-event key.
                fragment.parentFragmentManager.setFragmentResult("pledge_region_id_request_key", bundle)

                fragment.viewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick)

                Unit
            }

            else -> {
                fragment.viewModel.handleViewEvent(MortgagePledgeLocationEvent.BackClick)
                Unit
            }
        }
    }
}
