/*
 * Wraps a dropdown variant and a selection callback as a no-argument click action. Kind 0 forwards
 * the variant to onSelect only when isClickable returns true; any other kind forwards it
 * unconditionally.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel;

public final class DropdownVariantClickAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final DropdownEditorVariantModel variant;

    /**
     * Callback-first argument order selects kind 1, the unconditional path.
     */
    public DropdownVariantClickAction(Function1 onSelect, DropdownEditorVariantModel variant) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (this.variant.isClickable()) {
                    this.onSelect.invoke(this.variant);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(this.variant);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant-first argument order selects kind 0, which checks isClickable first.
     */
    public DropdownVariantClickAction(DropdownEditorVariantModel variant, Function1 onSelect) {
        this.kind = 0;
        this.variant = variant;
        this.onSelect = onSelect;
    }
}
