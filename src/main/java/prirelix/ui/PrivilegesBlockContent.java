/*
 * Function2 wrapper that renders PrireLixScreenKt.PrivilegesBlock for one block model and its
 * onEvent callback. The two constructors fix the variant: the three-argument one gives 1, and the
 * two-argument one gives 0. The variants differ only in how they treat the incoming Integer and in
 * which changed value they forward.
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.prirelix.presentation.model.PrivilegesBlockModel;

public final class PrivilegesBlockContent implements Function2 {
    // selects which call invoke makes
    public final int variant;
    public final PrivilegesBlockModel model;
    public final Function1 onEvent;

    /**
     * The extra int i selects nothing; this constructor always sets variant 1.
     */
    public PrivilegesBlockContent(PrivilegesBlockModel privilegesBlockModel, Function1 function1, int i) {
        this.variant = 1;
        this.model = privilegesBlockModel;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls PrivilegesBlock only when composer.shouldExecute accepts the incoming bits, and
        // calls composer.skipToGroupEnd() otherwise. Variant 1 always calls it.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This passes 0 as the changed value, unlike the k_2.w(1) used by variant 1.
                    PrireLixScreenKt.PrivilegesBlock(this.model, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the Integer is unboxed but its bits are never checked, so no skip path
                // exists.
                PrireLixScreenKt.PrivilegesBlock(this.model, this.onEvent, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The two-argument form always yields the gated variant 0.
     */
    public PrivilegesBlockContent(PrivilegesBlockModel privilegesBlockModel, Function1 function1) {
        this.variant = 0;
        this.model = privilegesBlockModel;
        this.onEvent = function1;
    }
}
