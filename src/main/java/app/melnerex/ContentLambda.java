/*
 * Defers a NotificationScreens call with the arguments it captured, so the composer can run it
 * again later. Kind 0 calls appendTextButton and any other kind calls contentState, each with the
 * same modifier, padding, RetryController, RequestQueueHolder and click callback.
 */
package app.melnerex;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.livedata.RequestQueueHolder;

import retry.RetryController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final RetryController state;
    public final RequestQueueHolder callback;
    public final Function1 onClick;
    public final int flags;

    public ContentLambda(Modifier modifier, PaddingValues paddingValues, RetryController retryController, RequestQueueHolder requestQueueHolder, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.padding = paddingValues;
        this.state = retryController;
        this.callback = requestQueueHolder;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags get their lowest bit set before k_2.w, so flags = 6 passes 7.
        int changed = k_2.w(this.flags | 1);
        switch (this.kind) {
            case 0:
                NotificationScreens.appendTextButton(this.modifier, this.padding, this.state, this.callback, this.onClick, composer, changed);
                break;
            default:
                NotificationScreens.contentState(this.modifier, this.padding, this.state, this.callback, this.onClick, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
