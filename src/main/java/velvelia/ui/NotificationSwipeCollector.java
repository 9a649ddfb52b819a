/*
 * Watches swipe progress values and tells the view model that the notification was swiped out for
 * each emission that qualifies. Other emissions are dropped. Each emit returns Unit at once
 * without suspending.
 */
package velvelia.ui;

import velvelia.viewmodel.VelveLiaViewModel;

import androidx.compose.material.SwipeProgress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.velvelia.presentation.model.VelveLiaViewEvent;

public final class NotificationSwipeCollector implements FlowCollector {
    public final VelveLiaViewModel viewModel;

    public NotificationSwipeCollector(VelveLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Example: a fraction of exactly 0.8 dismisses, and 0.79 does not.
        SwipeProgress swipeProgress = (SwipeProgress) obj;
        // Swiping from anchor 0 towards anchor 1 by at least 80% dismisses the notification
        if (((Number) swipeProgress.getFrom()).intValue() == 0 && ((Number) swipeProgress.getTo()).intValue() == 1 && swipeProgress.getFraction() >= 0.8f) {
            // This fires on every qualifying emission. A flow that keeps emitting fractions of 0.8
            // or more from 0 to 1 therefore sends the event more than once.
            this.viewModel.handleViewEvent(VelveLiaViewEvent.NotificationSwipedOut.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
