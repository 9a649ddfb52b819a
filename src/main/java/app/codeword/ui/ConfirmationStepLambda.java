/*
 * Wraps the SMS composables as a two-argument function that Compose calls with its Composer. The
 * SMS view state, a callback and a RequestQueueHolder are kept until that call. A class id fixed
 * at construction decides whether SmsScreen or SmsContent runs, and the second argument of invoke
 * is not read.
 */
package app.codeword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.state2.SmsViewState;
import app.livedata.RequestQueueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmationStepLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $r8$classId;
    public final Function1 func0;
    public final SmsViewState state;
    public final RequestQueueHolder string;

    public ConfirmationStepLambda(SmsViewState smsViewState, Function1 function1, RequestQueueHolder requestQueueHolder, int changed, int classId) {
        this.$r8$classId = classId;
        this.state = smsViewState;
        this.func0 = function1;
        this.string = requestQueueHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
        Composer composer = (Composer) p1;
        // Id 0 calls SmsScreen and any other id calls SmsContent, passing the three held values in
        // the same order.
        switch (this.$r8$classId) {
            case 0:
                SmsScreensKt.SmsScreen(this.state, this.func0, this.string, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SmsScreensKt.SmsContent(this.state, this.func0, this.string, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
