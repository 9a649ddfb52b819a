/*
 * Adapts a single color value to several small composables behind one Function2 that receives a
 * Composer and an int of change flags. The variant fixed at construction picks the target:
 * placeholder blocks, card or row, contrast content, a scrim system-bar effect, a call through
 * j2_2.c, or goal-card color content. Each target gets the same color, and invoke always returns
 * Unit.
 */
package codeword3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common.util.CommonFactories;
import app.melnerex.ListItemViews;
import app.norsara.ui.GoalCardContents;
import systembar.ui.SystemBarsEffectKt;

public final class ColorComposable implements Function2 {
    // Selects which branch invoke runs
    public final int variant;
    public final long color;

    /**
     * The first int is not stored; only i2 becomes the variant, so ColorComposable(9, 1, c) draws
     * PlaceholderCard.
     */
    public ColorComposable(int i, int i2, long j) {
        this.variant = i2;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 6 are listed; 7 and every other value, negatives included, go to
        // GoalCardContents.ColorContent.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 0 to 4 ignore the incoming flags and pass k_2.w(1); the default passes
                // k_2.w(7) instead.
                LoadingScreensKt.PlaceholderBlocks(this.color, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingScreensKt.PlaceholderCard(this.color, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemViews.PlaceholderRow(this.color, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonFactories.ContrastContent(this.color, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SystemBarsEffectKt.ScrimColorEffect(this.color, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                // With flags 2, (2 & 3) != 2 is false, so the composer may skip the group; with
                // flags 3 the test is true.
                int intValue5 = ((Integer) obj2).intValue();
                // Draw unless the composer allows skipping this group
                if (composer7.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    j2_2.c(composer7, b3_2.n(this.color, j_2.b));
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Same body as case 5, so variants 5 and 6 draw identically.
                if (composer8.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    j2_2.c(composer8, b3_2.n(this.color, j_2.b));
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                GoalCardContents.ColorContent(this.color, composer9, k_2.w(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * Here the int argument becomes the variant directly.
     */
    public ColorComposable(long j, int i) {
        this.variant = i;
        this.color = j;
    }
}
