/*
 * Adapts a two-argument function call into one of two composable sections. invoke casts its first
 * argument to a Composer and passes the stored state, change callback and refresher to
 * codeWordSection when variant is 0, or to emailSection for any other variant. Each call returns
 * Unit.
 */
package app.quasatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import cards.CardRefresher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gartero.ui.util.StateUpdate;

public final class ComposableInvoker implements Function2 {
    // selects which section is recomposed
    public final int variant;
    public final StateUpdate state;
    public final Function1 onChange;
    public final CardRefresher refresher;

    public ComposableInvoker(StateUpdate state, Function1 onChange, CardRefresher refresher, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onChange = onChange;
        this.refresher = refresher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // Only 0 is tested, so every nonzero variant, negative values included, falls through to
        // the email section.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                QuasaTraScreenKt.codeWordSection(this.state, this.onChange, this.refresher, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer sectionComposer = (Composer) composerArg;
                QuasaTraScreenKt.emailSection(this.state, this.onChange, this.refresher, sectionComposer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
