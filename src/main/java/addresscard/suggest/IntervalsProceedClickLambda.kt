/*
 * Coroutine block that, when launched, passes a proceed-click event to
 * IntervalsViewModel.submitBooking.
 */
package addresscard.suggest

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.synonia.presentation.model.IntervalsEvent

public final class IntervalsProceedClickLambda(
    private val viewModel: IntervalsViewModel,
    private val event: IntervalsEvent.ProceedClickEvent,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitBooking(event);
    }
}
