/*
 * Adapts a stored modifier, content lambda and two flag values into a two-argument callable that
 * re-invokes one of two content composables with the given Composer. Mode 0 calls ContentBlock and
 * any other mode calls ContentCard; both receive changed with its lowest bit set, passed through
 * k_2.w.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /** Selects which content composable is re-invoked. */
    public final int mode;
    public final Modifier modifier;
    public final ContentLambda content;
    public final int changed;
    public final int defaults;

    public ComposableContentLambda(Modifier modifier, ContentLambda content, int changed, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                CylaFenTaxScreenKt.ContentBlock(k_2.w(changed | 1), defaults, composer, modifier, content);
                return Unit.INSTANCE;
            default:
                CylaFenTaxScreenKt.ContentCard(k_2.w(changed | 1), defaults, composer, modifier, content);
                return Unit.INSTANCE;
        }
    }
}
