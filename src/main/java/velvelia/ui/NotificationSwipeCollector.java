package velvelia.ui;

import velvelia.viewmodel.VelveLiaViewModel;

import app.compose7.l5_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.velvelia.presentation.model.VelveLiaViewEvent;

/**
 * Has no state of its own. Every emission that meets the threshold sends another
 * NotificationSwipedOut, including repeats.
 */
public final class NotificationSwipeCollector implements FlowCollector {
    public final VelveLiaViewModel viewModel;

    public NotificationSwipeCollector(VelveLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Example: a progress c of exactly 0.8 dismisses, and 0.79 does not.
        l5_2 swipeProgress = (l5_2) obj;
        // Swiping from anchor 0 towards anchor 1 by at least 80% dismisses the notification
        if (((Number) swipeProgress.a).intValue() == 0 && ((Number) swipeProgress.b).intValue() == 1 && swipeProgress.c >= 0.8f) {
            this.viewModel.handleViewEvent(VelveLiaViewEvent.NotificationSwipedOut.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
