/*
 * Stores nine final fields in the same order as the constructor arguments and forwards them in
 * that order on every invoke. Any change to the FenveRoScreenKt.FenveRoScreen parameter list must
 * therefore be mirrored in the fields, the constructor and the call.
 */
package fenvero.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.fenvero.presentation.model.FenveRoViewState;
import app.cache.state.ComposableLambda;

/**
 * Calls FenveRoScreen again with the arguments captured at construction. Only the
 * composer comes from the call itself.
 */
public final class FenveRoContentWrapper implements Function2 {
    public final int $vectorResIcon;
    public final FenveRoViewState $state;
    public final Function0 $onRetry;
    public final Function0 $onSupport;
    public final ComposableLambda $bottomBar;
    public final float $collapsedTitleHeight;
    public final Function3 $content;
    /**
     * Not forwarded as is; invoke sets its low bit first.
     */
    public final int $$changed;
    /**
     * Forwarded to FenveRoScreen unchanged on every invoke.
     */
    public final int $$default;

    public FenveRoContentWrapper(int i, FenveRoViewState fenveRoViewState, Function0 function0, Function0 function02, ComposableLambda composableLambda, float f, Function3 function3, int i2, int i3) {
        this.$vectorResIcon = i;
        this.$state = fenveRoViewState;
        this.$onRetry = function0;
        this.$onSupport = function02;
        this.$bottomBar = composableLambda;
        this.$collapsedTitleHeight = f;
        this.$content = function3;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument was only cast and null-checked above; its value is not used. The
        // call instead gets k_2.w of $$changed with bit 0 set, so a $$changed of 6 becomes 7
        // before k_2.w.
        int w = androidx.compose.runtime.k_2.w(this.$$changed | 1);
        FenveRoScreenKt.FenveRoScreen(this.$vectorResIcon, this.$state, this.$onRetry, this.$onSupport, this.$bottomBar, this.$collapsedTitleHeight, this.$content, composer, w, this.$$default);
        return Unit.INSTANCE;
    }
}
