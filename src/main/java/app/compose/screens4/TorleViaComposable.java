/*
 * Restart lambda that Compose calls with a Composer to redraw a retry button. It replays the
 * stored modifier, callback, appearance and both flag ints into one of two RetryButton functions,
 * chosen by variant.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mitebex.ui.MiteBexComposables;

import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;

// Recomposition lambda for the retry buttons; defaultFlags is the default-argument mask.
public final class TorleViaComposable implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Function1 callback;
    public final TorleViaAppearance appearance;
    public final int changed;
    public final int defaultFlags;

    /**
     * Every value is stored as given and reused on each redraw. Only changed is altered on the way
     * out, by OR-ing it with 1.
     */
    public TorleViaComposable(Modifier modifier, Function1 callback, TorleViaAppearance appearance, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
        this.appearance = appearance;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls RetryButton from MiteBexComposablesKt. Every other variant calls
        // the same-named function in MiteBexComposables, with identical arguments.
        switch (this.variant) {
            case 0:
                // defaultFlags is passed through untouched as the final argument, while changed
                // becomes updateChangedFlags(changed | 1). For example, a stored changed of 0
                // yields updateChangedFlags(1).
                MiteBexComposablesKt.RetryButton(this.modifier, this.callback, this.appearance, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                MiteBexComposables.RetryButton(this.modifier, this.callback, this.appearance, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
