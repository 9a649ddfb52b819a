/*
 * Starts a child coroutine in the receiver scope that passes the selected segment page to
 * BalanceSource.selectPage.
 */
package app.gift.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.dispatch3.BalanceSource
import ru.telvoro.qualelix.presentation.model.MainInfoState

fun CoroutineScope.launchPageJob(
    pageRepository: BalanceSource,
    contentState: MainInfoState.ContentState
) {
    launch {
        selectPageJob(pageRepository, contentState)
    }
}
