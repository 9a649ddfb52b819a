/*
 * A zero-argument callback bound to a RetryController: when invoked, it logs a refresh message and
 * then notifies the UiReceiver held by the controller's paging accessor. The mode field comes from
 * the constructor, but mode 0 and every other value run the same steps, so the choice of mode has
 * no effect on the result. invoke always returns Unit.
 */
package app.cardform.ui;

import androidx.paging.Logger;
import androidx.paging.UiReceiver;
import androidx.paging.c0_2;
import androidx.paging.p2_2;

import app.paging.RetryController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingRefreshCallback implements Function0 {
    public final int mode;
    public final RetryController owner;

    public PagingRefreshCallback(RetryController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    p2_2 accessor = owner.pagingAccessor;
                    Logger logger = c0_2.b;
                    // Logging is skipped when no logger is set, and the message is passed on only
                    // when the logger accepts level 3.
                    if (logger != null) {
                        accessor.getClass();
                        if (logger.o(3)) {
                            logger.n(3, "Refresh signal received");
                        }
                    }
                    UiReceiver receiver = accessor.d;
                    // With no receiver set, the call does nothing beyond the optional log line.
                    if (receiver != null) {
                        receiver.i();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p2_2 accessor = owner.pagingAccessor;
                    Logger logger = c0_2.b;
                    if (logger != null) {
                        accessor.getClass();
                        if (logger.o(3)) {
                            logger.n(3, "Refresh signal received");
                        }
                    }
                    UiReceiver receiver = accessor.d;
                    if (receiver != null) {
                        receiver.i();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
