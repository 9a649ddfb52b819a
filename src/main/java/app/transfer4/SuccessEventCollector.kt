/*
 * Watches success-screen events and opens templateName as a web page only when the label button
 * tagged for automatic templates is clicked; every other event is ignored.
 */
package app.transfer4

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class SuccessEventCollector(
    val viewModel: TransferViewModel,
    val templateName: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as SuccessScreenEvent
        if (event is SuccessScreenEvent.LabelButtonClick &&
            event.tag == "automatic_template_label_button"
        ) {
            viewModel.router.openWebPage(templateName)
        }
    }
}
