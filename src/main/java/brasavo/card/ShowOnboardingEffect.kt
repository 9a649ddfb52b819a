/*
 * Suspend function object that sends a ShowOnboarding event carrying lifecycleOwner to a callback
 * held in mutable state.
 */
package brasavo.card

import androidx.compose.runtime.MutableState
import androidx.lifecycle.t_2
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardEvent

class ShowOnboardingEffect(
    @JvmField val lifecycleOwner: t_2,
    @JvmField val callbackState: MutableState<(BrasaVoCardEvent) -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is read from the state at call time, so the latest stored one runs.
        callbackState.value.invoke(BrasaVoCardEvent.ShowOnboarding(lifecycleOwner))
    }
}
