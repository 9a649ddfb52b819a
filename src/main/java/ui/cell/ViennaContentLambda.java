/*
 * Adapts two composable calls to the composer-and-mask function shape, with variant choosing
 * between them. The constructor taking a content function sets variant 0, and invoke then calls
 * SideBySideLayout. The constructor taking chip dimensions sets variant 1, and invoke then calls
 * ChipsItemContainer. The shared Object and Function2 fields hold a different kind of value for
 * each variant, and invoke casts them back to match.
 */
package ui.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import chips.item.ChipsItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions;

import app.cache.state.l_2;

public final class ViennaContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * Holds a Function2 for variant 0 or a ViennaChipsItemDimensions for variant 1; invoke casts
     * it back to the type its variant expects.
     */
    public final Object content;
    /**
     * The chips constructor stores an l_2 here, so l_2 must itself be a Function2 for that
     * assignment to compile.
     */
    public final Function2 trailing;

    public ViennaContentLambda(
            Modifier modifier,
            boolean enabled,
            float paddingStart,
            float paddingEnd,
            Function2 content,
            Function2 trailing,
            int syntheticMarker
    ) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.content = content;
        this.trailing = trailing;
    }

    public ViennaContentLambda(
            Modifier modifier,
            boolean enabled,
            ViennaChipsItemDimensions chipsDimensions,
            float paddingStart,
            float paddingEnd,
            l_2 trailing,
            int syntheticMarker
    ) {
        this.variant = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = chipsDimensions;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming mask is unboxed but ignored; fixed change flags from k_2.w are
                // passed instead, as in the other branch.
                int changed = androidx.compose.runtime.k_2.w(1);
                CellTitleComposables.SideBySideLayout(modifier, enabled, paddingStart, paddingEnd, content, trailing, composer, changed);
                return Unit.INSTANCE;
            }

            // Any variant other than 0 lands here, and only the chips constructor sets one.
            default: {
                ViennaChipsItemDimensions chips = (ViennaChipsItemDimensions) this.content;
                l_2 badge = (l_2) this.trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = androidx.compose.runtime.k_2.w(224257);
                ChipsItemKt.ChipsItemContainer(
                        modifier,
                        enabled,
                        chips,
                        paddingStart,
                        paddingEnd,
                        badge,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
