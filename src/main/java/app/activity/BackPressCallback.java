/*
 * Back-press callback, enabled from construction by super(true), that forwards each back press to
 * a Function1 and passes itself as the argument.
 */
package app.activity;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

public final class BackPressCallback
extends OnBackPressedCallback {
    public final Function1 callback;

    public BackPressCallback(Function1 callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.invoke(this);
    }
}
