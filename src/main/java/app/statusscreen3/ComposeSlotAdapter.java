/*
 * Adapts a pair of strings and a modifier into a composable slot of type Function2: invoke casts
 * the first argument to a Composer and renders the pair with StatusHeaderContent.SecondaryText for
 * kind 0 or PrimaryText for any other kind, then returns Unit.
 */
package app.statusscreen3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotAdapter implements Function2 {
    public final int kind;
    public final Pair<String, String> $data;
    public final Modifier $modifier;

    /**
     * The kind selector is the last argument; the pair and modifier are stored as given and read
     * on every invocation.
     */
    public ComposeSlotAdapter(Pair<String, String> pair, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$data = pair;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                StatusHeaderContent.SecondaryText(this.$data, this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                StatusHeaderContent.PrimaryText(this.$data, this.$modifier, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
