/*
 * Reacts to values from a flow for BraleLorViewModel, with kind deciding how each value is read.
 * Kind 0 ignores the value, reloads settings, opens the account list and posts a success message.
 * Kind 1 treats the value as a BankEntity to save. Any other kind treats it as a
 * SuccessScreenEvent.
 */
package bralelor.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorCommand

internal class BraleLorEventCollector(
    val viewModel: BraleLorViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.loadSettings()
                viewModel.router.openAccountList()
                viewModel.commands.post(BraleLorCommand.ShowSuccessMessage)
            }
            1 -> {
                val entity = value as BankEntity
                val bankModel = viewModel.bankMapper.map(entity)
                // Cancelling the previous job before launching keeps only the latest chosen bank
                // being saved, so quick repeated selections do not run overlapping saves.
                viewModel.approvalJob?.cancel()
                viewModel.approvalJob = viewModel.launchCoroutine {
                    viewModel.saveBankSetting(bankModel)
                }
            }
            else -> {
                // Throws ClassCastException if the flow emits anything other than a
                // SuccessScreenEvent; events other than SuccessScreenClosed are ignored.
                val event = value as SuccessScreenEvent
                when (event) {
                    is SuccessScreenEvent.SuccessScreenClosed -> {
                        viewModel.router.openAccountList()
                        viewModel.router.closeScreen()
                    }
                    else -> {}
                }
            }
        }
    }
}
