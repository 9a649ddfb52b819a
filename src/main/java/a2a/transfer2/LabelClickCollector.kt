/*
 * Collects success-screen events and opens the router label only for a LabelButtonClick whose
 * value equals "automatic_template_label_button". Every other event is ignored.
 */
package a2a.transfer2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

private class LabelClickCollector(
    private val viewModel: A2ATransferViewModel,
    private val label: String
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        if (value is SuccessScreenEvent.LabelButtonClick) {
            if (value.value == "automatic_template_label_button") {
                viewModel.router.openLabel(label)
            }
        }
    }
}
