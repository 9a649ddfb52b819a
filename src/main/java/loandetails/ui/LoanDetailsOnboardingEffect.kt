/*
 * Wraps one event dispatch as a suspend block for LaunchedEffect: when run, it sends
 * ShowOnboarding carrying the given lifecycle to onEvent.
 */
package loandetails.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent

class LoanDetailsOnboardingEffect(
    private val onEvent: (LoanDetailsEvent) -> Unit,
    private val lifecycle: Lifecycle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onEvent(LoanDetailsEvent.ShowOnboarding(lifecycle))
    }
}
