package app.actions4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState

/** Waits one second, then applies [content] as the owner's new state. */
class DelayedStateUpdate(
    val owner: BankCardFormViewModel,
    val content: BankCardFormState.Content
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the caller's coroutine within this second skips the
        // update.
        delay(1000L)
        owner.updateState(content)
    }
}
