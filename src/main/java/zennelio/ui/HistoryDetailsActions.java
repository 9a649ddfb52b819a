/*
 * Function0 bound to a HistoryDetailsV2Fragment whose mode chooses what invoke does. Mode 0 builds
 * the screen's CompositeAdapter and returns it, while the other modes send an event to the
 * presenter and return Unit.INSTANCE. Callers therefore have to know which mode they created to
 * use the result. Mode 0 also creates instances of this class for its own use: mode 1 handles the
 * icon delegate's click as a logo click, and mode 2 handles the retry delegate's click as a retry.
 * The presenter comes from fragment.adapter, cast to HistoryDetailsPresenter.
 */
package zennelio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ixtario.ui.AppHelper;
import app.loan.ui.EventRouter;

import zennelio.items.HistoryRetryDelegate;

import zennelio.items2.HeaderSkeletonDelegate;
import zennelio.items2.HistoryDetailsDelegate;
import zennelio.items2.HistoryDetailsErrorDelegate;
import zennelio.items2.HistoryDetailsEventDelegate;
import zennelio.items2.HistoryDetailsIconDelegate;
import zennelio.items2.HistoryDetailsLoadingDelegate;
import zennelio.items2.HistoryDetailsSkeletonDelegate;
import zennelio.items2.HistoryDetailsStubDelegate;
import zennelio.items2.HistorySubtitleDelegate;
import zennelio.items2.HistoryTitleDelegate;

import zennelio.presenter.HistoryDetailsPresenter;

import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent;
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

import ui.spacing.VerticalSpaceDelegate;

public final class HistoryDetailsActions implements Function0 {
    public final int mode;
    public final HistoryDetailsV2Fragment fragment;

    public HistoryDetailsActions(HistoryDetailsV2Fragment historyDetailsV2Fragment, int mode) {
        this.mode = mode;
        this.fragment = historyDetailsV2Fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        HistoryDetailsV2Fragment historyDetailsV2Fragment = this.fragment;
        // Any value other than 0 and 1 falls to the retry branch.
        switch (i) {
            case 0:
                AppHelper appHelper0 = HistoryDetailsV2Fragment.CREATOR;
                // Registers eleven delegates. Only three of them receive callbacks: the icon
                // delegate gets a mode-1 instance, the retry delegate gets a mode-2 instance, and
                // the event delegate gets an EventRouter built from the presenter and the name and
                // signature of its perform method. The presenter for that router is fetched now,
                // when the adapter is built. The two nested callbacks look it up again each time
                // they fire.
                return new CompositeAdapter(new DelegateAdapter[]{new HistoryDetailsIconDelegate(new HistoryDetailsActions(historyDetailsV2Fragment, 1)), new HistoryTitleDelegate(), new HistorySubtitleDelegate(), new HistoryDetailsDelegate(), new HistoryDetailsStubDelegate(), new HistoryDetailsSkeletonDelegate(), new HistoryDetailsLoadingDelegate(), new HistoryRetryDelegate(new HistoryDetailsActions(historyDetailsV2Fragment, 2)), new VerticalSpaceDelegate(), new HeaderSkeletonDelegate(), new HistoryDetailsEventDelegate(new EventRouter(1, (HistoryDetailsPresenter) historyDetailsV2Fragment.adapter.getValue(), HistoryDetailsPresenter.class, "perform", "perform(Lru/telvoro/zennelio/presentation/model/details/HistoryDetailsEvent;)V", 0, 13))});
            // Same effect as mode 0 of CylaFenHistoryDetailsActions, except that the presenter is
            // read through fragment.adapter.
            case 1:
                AppHelper appHelper = HistoryDetailsV2Fragment.CREATOR;
                ((HistoryDetailsPresenter) historyDetailsV2Fragment.adapter.getValue()).onViewEvent(HistoryDetailsEvent.OnLogoClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            // Sends RetryClickEvent. The retry delegate built in mode 0 triggers this branch
            // through its mode-2 callback.
            default:
                AppHelper appHelper2 = HistoryDetailsV2Fragment.CREATOR;
                ((HistoryDetailsPresenter) historyDetailsV2Fragment.adapter.getValue()).onViewEvent(HistoryDetailsEvent.RetryClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
