/*
 * Wraps a call to torviNiaScreen, with a fixed view model and screen content, as a callback taking
 * a Composer and an int of change flags.
 */
package torvinia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent;
import quabetra.detail.TorviNiaViewModel;

public final class TorviNiaScreenComposable implements Function2 {
    // Selects which branch invoke runs
    public final int variant;
    public final TorviNiaScreenContent content;
    public final TorviNiaViewModel host;

    /**
     * The third int is not stored; only the fourth sets the variant.
     */
    public TorviNiaScreenComposable(TorviNiaViewModel torviNiaViewModel, TorviNiaScreenContent torviNiaScreenContent, int i, int i2) {
        this.variant = i2;
        this.host = torviNiaViewModel;
        this.content = torviNiaScreenContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every variant draws the same screen. The incoming
        // flags are read but unused, and k_2.w(1) is passed in their place.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TorviNiaScreenKt2.torviNiaScreen(this.host, this.content, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TorviNiaScreenKt2.torviNiaScreen(this.host, this.content, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
