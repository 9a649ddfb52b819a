/*
 * Two-argument composable callback that draws color swatches for a given card size, in one of two
 * modes chosen by id. The single-argument constructor sets id 0. The two-argument constructor sets
 * id 1 whatever int it is given.
 */
package app.ucard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize;

public final class UcardContentRenderer implements Function2 {
    // 0: composable content lambda, 1: recompose-scope update lambda
    public final int id;
    public final ViennaUcardSize size;

    public UcardContentRenderer(ViennaUcardSize viennaUcardSize, int i) {
        this.id = 1;
        this.size = viennaUcardSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        ViennaUcardSize viennaUcardSize = this.size;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                // The low bits of the change flags decide whether to draw. When the composer
                // reports that nothing changed, the group is skipped instead of drawn again.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ViennaUcardComposables.colorSwatches(viennaUcardSize, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Integer num = (Integer) obj2;
                // Dereferencing the argument makes a null value fail here, before any drawing
                // starts.
                num.getClass();
                ViennaUcardComposables.colorSwatches(viennaUcardSize, composer, k_2.w(1));
                return unit;
        }
    }

    public UcardContentRenderer(ViennaUcardSize viennaUcardSize) {
        this.id = 0;
        this.size = viennaUcardSize;
    }
}
