package transactionhistory

import app.coroutines12.DelayHelper
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

/**
 * Выполняет задержку перед обновлением состояния
 * @param isAllInstalled Флаг готовности данных
 */
private suspend fun TransactionHistoryViewModel.delayedStateUpdate(isAllInstalled: Boolean) {
    // The pause comes first, so allContent changes only after SHORT_DELAY has passed.
    DelayHelper.delay(TransactionHistoryViewModel.SHORT_DELAY)
    updateState(fun TransactionHistoryState.(): TransactionHistoryState = copy(allContent = isAllInstalled))
}
