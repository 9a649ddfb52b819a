/*
 * Retry callback for a paging list shown through CompositeDelegateAdapter. On invoke it may log a
 * message and then forwards a retry signal to the UiReceiver held by the adapter's presenter. Both
 * variant values run the same steps.
 */
package app.ui.adapter;

import androidx.paging.Logger;
import androidx.paging.UiReceiver;
import androidx.paging.c0_2;
import androidx.paging.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingRetryAction implements Function0 {
    public final int variant;
    public final CompositeDelegateAdapter adapter;

    public PagingRetryAction(CompositeDelegateAdapter compositeDelegateAdapter, int i) {
        this.variant = i;
        this.adapter = compositeDelegateAdapter;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CompositeDelegateAdapter compositeDelegateAdapter = this.adapter;
        switch (i) {
            case 0:
                p2_2 presenter = compositeDelegateAdapter.itemAdapter.b_3.g;
                Logger logger = c0_2.b;
                // The message is logged only when a logger is present and its o(3) check returns
                // true.
                if (logger != null && logger.o(3)) {
                    logger.n(3, "Retry signal received");
                }
                UiReceiver uiReceiver = presenter.d;
                // If the presenter has no receiver, the retry is dropped and invoke still returns
                // Unit.
                if (uiReceiver != null) {
                    uiReceiver.h();
                }
                return Unit.INSTANCE;
            default:
                p2_2 presenter2 = compositeDelegateAdapter.itemAdapter.b_3.g;
                Logger logger2 = c0_2.b;
                if (logger2 != null && logger2.o(3)) {
                    logger2.n(3, "Retry signal received");
                }
                UiReceiver uiReceiver2 = presenter2.d;
                if (uiReceiver2 != null) {
                    uiReceiver2.h();
                }
                return Unit.INSTANCE;
        }
    }
}
