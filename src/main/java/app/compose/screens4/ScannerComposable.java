/*
 * Restart lambda that Compose calls with a Composer to redraw scanner content for a stored
 * MiteBexState and callback. The variant decides whether the normal or the error content is drawn.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState;

// Recomposition lambda for the passport scanner content.
public final class ScannerComposable implements Function2 {

    public final MiteBexState state;
    public final Function1 callback;
    public final int changed;
    public final int variant;

    /**
     * changed is the caller's Compose mask, reused on every redraw. Variants 0 and 1 both draw
     * ScannerStateContent, and any other value draws ScannerErrorContent.
     */
    public ScannerComposable(MiteBexState state, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, so the stored flags always go
                // out with that bit on. For example, a stored 6 becomes updateChangedFlags(7), and
                // a stored 7 is unchanged.
                MiteBexComposablesKt.ScannerStateContent(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MiteBexComposablesKt.ScannerStateContent(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MiteBexComposablesKt.ScannerErrorContent(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
