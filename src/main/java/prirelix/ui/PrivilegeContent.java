/*
 * Function2 wrapper that renders one privilege model with its onEvent callback. Variant 0 calls
 * PrireLixScreenKt.PrivilegeItemWithIcon, and any other variant calls
 * PrireLixScreenKt.PrivilegeItem; each passes k_2.w(1) as the last argument.
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.prirelix.presentation.model.PrivilegeModel;

public final class PrivilegeContent implements Function2 {
    // selects which call invoke makes
    public final int variant;
    public final PrivilegeModel model;
    public final Function1 onEvent;

    /**
     * The variant comes from the last constructor argument i2, so callers choose the item layout
     * there.
     */
    public PrivilegeContent(PrivilegeModel privilegeModel, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.model = privilegeModel;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the Integer, so a null would throw, but its value is not used.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                PrireLixScreenKt.PrivilegeItemWithIcon(this.model, this.onEvent, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PrireLixScreenKt.PrivilegeItem(this.model, this.onEvent, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
