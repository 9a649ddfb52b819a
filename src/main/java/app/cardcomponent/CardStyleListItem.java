/*
 * Item renderer for a lazy list of card styles. For each index it takes the matching
 * CardComponentModel from $styles and draws it with the shared selection callback and background
 * color. Only position 0 is wrapped: a CardStyleItemContent lambda goes through $itemContent.
 * Every other position calls showCardComponent directly.
 */
package app.cardcomponent;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.cache.state.ComposerUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class CardStyleListItem implements Function4 {
    public final List $styles;
    public final Function3 $itemContent;
    public final Function1 $onSelect;
    public final long $backgroundColor;

    public CardStyleListItem(List list, Function3 function3, Function1 function1, long j) {
        this.$styles = list;
        this.$itemContent = function3;
        this.$onSelect = function1;
        this.$backgroundColor = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
        int i2;
        // A zero slot means the caller did not record whether items changed, so the composer is
        // asked: 4 marks changed and 2 unchanged. The same is then done for index in the 48 bits,
        // with 32 or 16.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(items) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // Execution may be skipped only when the masked bits equal 146. That means items unchanged
        // (2), index unchanged (16) and bit 128 from the caller, with bit 0 clear. Example: i = 0
        // with both unchanged gives 18, so the body runs.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // index must be a valid position in $styles.
            CardComponentModel cardComponentModel = (CardComponentModel) this.$styles.get(index);
            composer.startReplaceGroup(95757563);
            // Each branch has its own replace group key, so the composer keeps the wrapped first
            // item and the plain items in separate groups as positions change.
            if (index == 0) {
                composer.startReplaceGroup(95763855);
                this.$itemContent.invoke(ComposerUtils.composableLambda(986217942, new CardStyleItemContent(index, cardComponentModel, this.$onSelect, this.$backgroundColor), composer), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(96161709);
                CardComponent.showCardComponent(cardComponentModel, this.$onSelect, com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, index), this.$backgroundColor, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
