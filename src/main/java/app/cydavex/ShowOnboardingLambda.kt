/*
 * Suspend function object that wraps the captured Lifecycle in a ShowOnboardingEvent and hands it
 * to the view model's perform each time it is invoked.
 */
package app.cydavex

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent
import app.velrino.CyteLixViewModel

class ShowOnboardingLambda(
    val viewModel: CyteLixViewModel,
    val lifecycle: Lifecycle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = CyteLixEvent.ShowOnboardingEvent(lifecycle)
        viewModel.perform(event)
    }
}
