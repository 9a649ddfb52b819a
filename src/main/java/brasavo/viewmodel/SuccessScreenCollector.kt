/*
 * Closes the withdrawal screen through the owner's router when the success screen reports it was
 * closed, and ignores every other event.
 */
package brasavo.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * Коллектор событий экрана успеха вывода средств.
 */
internal class SuccessScreenCollector(
    private val owner: BrasaVoWithdrawalViewModel,
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            owner.router.close()
        }
    }
}
