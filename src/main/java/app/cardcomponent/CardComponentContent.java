/*
 * Restartable composable lambda that replays one card-section call. The constructor captures every
 * argument given to CardSectionKt.showCardSection, and each invocation by the composer passes them
 * back with the new composer. Nothing is recomputed; only the changed flags are adjusted before
 * forwarding.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardComponentContent implements Function2 {
    public final CardSectionModel $style;
    public final Function3 $content;
    /**
     * Changed flags of the original call. invoke sets bit 0 on them and passes the result through
     * k_2.w before forwarding.
     */
    public final int $$changed$int;
    /**
     * Defaults bitmask of the original call, forwarded exactly as captured.
     */
    public final int $$default$int;

    public CardComponentContent(CardSectionModel cardSectionModel, Function1 function1, Modifier modifier, float f, float f2, float f3, long j, Function3 function3, int i, int i2) {
        this.$style = cardSectionModel;
        this.onSelect = function1;
        this.$modifier = modifier;
        this.$widthDp = f;
        this.$heightDp = f2;
        this.$cornerRadiusDp = f3;
        this.$backgroundColor = j;
        this.$content = function3;
        this.$$changed$int = i;
        this.$$default$int = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The generic Function2 entry casts its arguments to Composer and Integer, then returns
        // Unit as the Kotlin function type requires.
        invoke((Composer) p0, ((Integer) p1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Declared after the constructor but assigned there, like the other captured fields. All are
     * final and read only by invoke.
     */
    public final Function1 onSelect;
    public final Modifier $modifier;
    public final float $widthDp;
    public final float $heightDp;
    public final float $cornerRadiusDp;
    public final long $backgroundColor;

    public final void invoke(Composer composer, int i) {
        CardSectionKt.showCardSection(this.$style, this.onSelect, this.$modifier, this.$widthDp, this.$heightDp, this.$cornerRadiusDp, this.$backgroundColor, this.$content, composer, androidx.compose.runtime.k_2.w(this.$$changed$int | 1), this.$$default$int);
    }
}
