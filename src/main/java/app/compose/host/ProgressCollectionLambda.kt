package app.compose.host

import app.flow.u_2
import app.flow.x_2
import kotlinx.coroutines.CoroutineScope

/**
 * Передаёт обработчику поток прогресса из канала и проверяет,
 * что обработчик этот поток собрал.
 */
class BackCallbackHandler(
    val owner: FlowState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (owner.isActive) {
            var isCollected = false
            val onBackCallback = owner.onBackCallback
            // The channel must be non-null while active. isCollected is set only if the callback
            // actually collects the flow.
            x_2(u_2.l(owner.channel!!)) { isCollected = true }
                .also { onBackCallback(it) }

            // Throws IllegalStateException when the callback returned without collecting.
            check(isCollected) { "You must collect the progress flow" }
        }
    }
}
