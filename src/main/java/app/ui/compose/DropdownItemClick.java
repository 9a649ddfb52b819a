/*
 * Click callback for a dropdown entry: invoking it hands the stored DropdownVariantModel to
 * onSelect and returns Unit, the same for every mode value, since both switch branches are
 * identical.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.DropdownVariantModel;

public final class DropdownItemClick implements Function0 {
    public final int mode;
    public final Function1 onSelect;
    public final DropdownVariantModel variant;

    public DropdownItemClick(Function1 onSelect, DropdownVariantModel variant, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        DropdownVariantModel dropdownVariantModel = this.variant;
        Function1 function1 = this.onSelect;
        switch (this.mode) {
            case 0:
                // onSelect's own result is discarded; a null onSelect throws NullPointerException
                // on click, not at construction.
                function1.invoke(dropdownVariantModel);
                return Unit.INSTANCE;
            default:
                function1.invoke(dropdownVariantModel);
                return Unit.INSTANCE;
        }
    }
}
