/*
 * A no-argument callback bound to a form fragment and a view. Invoking it passes the view to the
 * fragment's formsActions, calling onPrimaryAction when mode is 0 and onSecondaryAction for any
 * other mode, and returns that call's result.
 */
package app.sylefen.bindings;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment;

public final class SyleFenViewAction implements Function0 {
    public final int mode;
    public final SyleFenFormFragment fragment;
    public final View view;

    public SyleFenViewAction(SyleFenFormFragment syleFenFragment, View view, int i) {
        this.mode = i;
        this.fragment = syleFenFragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                View v = view;
                return fragment.formsActions.onPrimaryAction(v);
            default:
                View v2 = view;
                return fragment.formsActions.onSecondaryAction(v2);
        }
    }
}
