package app.ui.screens4

import kotlinx.coroutines.CoroutineScope
import launching.CoroutineLauncher
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import app.ui.dispatch3.BalanceSource

/** Starts the scroll to the current month in [scope] without waiting for it. */
internal class LaunchScrollToCurrentMonth(
    private val scope: CoroutineScope,
    private val scrollState: BalanceSource,
    private val content: CommissionState.Content,
) {

    /**
     * Returns once the launch is made. The scroll runs in the stored scope, not in the one passed
     * here.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val action = ScrollToCurrentMonthAction(scrollState, content)

        // The action gets the launched coroutine's own scope as its argument.
        CoroutineLauncher.launch(scope, block = { action(this) })
    }
}
