/*
 * Forwards callbacks to the blocking view model. Kind 1 casts the argument to a view event and
 * passes it straight through.
 */
package zalvinix.ui

import app.bravitro.mapping.BraviTroBlockingViewModel
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingEvent

class AccountBlockingEventForwarder(
    private val viewModel: BraviTroBlockingViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (this.kind) {
            1 -> viewModel.handleViewEvent(p1 as BraviTroAccountBlockingEvent)
            else -> {
                val result = BraviTroAccountBlockingEvent.OnCreateSignRequestResult(
                    envelope = (p1 as SignRequestOutput).envelope
                )

                viewModel.handleViewEvent(result)
            }
        }
    }
}
