/*
 * Collects success-screen events and reacts only to the second-button click. On that click it
 * passes two formatted messages to the view model's no-commission text handler: one built from the
 * deep-link text and one from the fallback text.
 */
package a2a.transfer2

import a2a.di.A2aStringIds
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal class DeepLinkEventCollector(
    private val viewModel: A2ATransferViewModel,
    private val deepLinkText: String,
    private val fallbackText: String
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        // Every other event is ignored, so collecting them has no effect.
        if (value == SuccessScreenEvent.SecondButtonClick) {
            viewModel.getNoCommissionText().isSameAccount(
                firstMessage = viewModel.buildFastSumList.getFormattedString(
                    res = A2aStringIds.a2a_deeplink_another_bank_me2me,
                    args = deepLinkText
                ),
                lastMessage = viewModel.buildFastSumList.getFormattedString(
                    res = A2aStringIds.a2a_bank_app_not_found,
                    args = fallbackText
                )
            )
        }
    }
}
