/*
 * A composable function object that renders MiteBex state with a callback. Variant 0 calls
 * ErrorSnackbar, and every other variant calls ScannerStateContent. Each call receives the stored
 * flags with the lowest bit set, passed through k_2.w; the changed value given to invoke is
 * ignored.
 */
package mitebex.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState;

public final class MiteBexStateComposable implements Function2 {
    public final int variant;
    public final MiteBexState state;
    public final Function1 callback;
    /**
     * Fixed at construction; with the lowest bit set, 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    public MiteBexStateComposable(MiteBexState miteBexState, Function1 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.state = miteBexState;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast: a non-Integer throws ClassCastException and null
        // throws.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                MiteBexComposables.ErrorSnackbar(androidx.compose.runtime.k_2.w(this.changedFlags | 1), composer, this.callback, this.state);
                return Unit.INSTANCE;
            case 1:
                MiteBexComposables.ScannerStateContent(androidx.compose.runtime.k_2.w(this.changedFlags | 1), composer, this.callback, this.state);
                return Unit.INSTANCE;
            // Variant 1 and every other value reach ScannerStateContent with the same arguments,
            // so the variant only matters when it is 0.
            default:
                MiteBexComposables.ScannerStateContent(androidx.compose.runtime.k_2.w(this.changedFlags | 1), composer, this.callback, this.state);
                return Unit.INSTANCE;
        }
    }
}
