/*
 * A composable function object that takes a Composer and an Integer and renders one of two MiteBex
 * views for a state and a callback. The constructor overload decides the variant: (callback,
 * state, int) gives variant 1, which calls ScannerLayout, and (state, callback, int) gives variant
 * 0, which calls ResultEffect. Both overloads ignore their int argument.
 */
package mitebex.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState;

public final class MiteBexActionComposable implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final MiteBexState state;

    public MiteBexActionComposable(Function1 callback, MiteBexState miteBexState, int unused) {
        // This overload always sets variant 1, whatever int is passed.
        this.variant = 1;
        this.callback = callback;
        this.state = miteBexState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast: a non-Integer throws ClassCastException, null throws,
        // and its value is never used.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                // ResultEffect gets k_2.w of the fixed value 1 and ScannerLayout gets k_2.w of 7,
                // whatever the caller passes.
                MiteBexComposables.ResultEffect(androidx.compose.runtime.k_2.w(1), composer, this.callback, this.state);
                return Unit.INSTANCE;
            default:
                MiteBexComposables.ScannerLayout(androidx.compose.runtime.k_2.w(7), composer, this.callback, this.state);
                return Unit.INSTANCE;
        }
    }

    public MiteBexActionComposable(MiteBexState miteBexState, Function1 callback, int unused) {
        this.variant = 0;
        this.state = miteBexState;
        this.callback = callback;
    }
}
