/*
 * A Compose content lambda that renders an error screen from the stored padding, RetryController
 * and action callback. Mode 0 shows the appeals error message, and any other mode shows the
 * transaction load error. The Composer comes in as the first argument, the second argument is
 * unused, and the result is always Unit.
 */
package app.cardless.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import app.retry.RetryController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transactions.ui.TransactionScreens;

public final class PaddedContentComposableLambda implements Function2 {
    public final int mode;

    public final PaddingValues paddingValues;

    public final RetryController content;

    public final Function1 onAction;

    /**
     * The caller's change flags. On each render, bit 1 is forced on before the value goes through
     * k_2.w. For example, a stored 6 is passed as 7, and a stored 7 stays 7.
     */
    public final int changed;

    public PaddedContentComposableLambda(PaddingValues paddingValues, RetryController content, Function1 onAction, int changed, int mode) {
        this.mode = mode;
        this.paddingValues = paddingValues;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (mode) {
            case 0: {
                AppealsScreens.AppealsErrorMessage(paddingValues, content, onAction, composer, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TransactionScreens.showLoadError(paddingValues, content, onAction, composer, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
