/*
 * Forwards callbacks to the unblocking view model. Kind 1 casts the argument to a view event and
 * passes it straight through.
 */
package zalvinix.ui

import app.bravitro.mapping.UnblockingViewModel
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingEvent

class AccountUnblockingEventForwarder(
    private val viewModel: UnblockingViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (this.kind) {
            1 -> viewModel.onViewEvent(p1 as BraviTroAccountUnblockingEvent)
            else -> {
                val result = BraviTroAccountUnblockingEvent.OnCreateSignRequestResult(
                    envelope = (p1 as SignRequestOutput).envelope
                )

                viewModel.onViewEvent(result)
            }
        }
    }
}
