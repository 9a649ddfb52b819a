/*
 * Composable lambda that draws a single card style cell. CardStyleListItem builds one for the
 * first list position and passes it to its item content wrapper. It calls
 * CardComponent.showCardComponent with the captured style, selection callback, background color
 * and an index-based modifier.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardStyleItemContent implements Function2 {
    public final int $index;
    public final CardComponentModel $style;
    public final Function1 $onSelect;
    public final long $backgroundColor;

    public CardStyleItemContent(int i, CardComponentModel cardComponentModel, Function1 function1, long j) {
        this.$index = i;
        this.$style = cardComponentModel;
        this.$onSelect = function1;
        this.$backgroundColor = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i carry the change state. When they equal 2 (unchanged) and bit 0 is
        // clear, the composer may skip and keep the previous output through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            CardComponent.showCardComponent(this.$style, this.$onSelect, com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, this.$index), this.$backgroundColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
