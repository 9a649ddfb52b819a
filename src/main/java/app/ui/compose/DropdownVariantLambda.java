/*
 * Puts off one of two dropdown composables until it is invoked with a Composer and an Integer,
 * then passes the stored model, the selection callback and a changed value derived from flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel;

public final class DropdownVariantLambda implements Function2 {
    /** 0 — DropdownEditorVariant, 1 — SelectableVariantItem. */
    public final int kind;
    public final DropdownEditorVariantModel model;
    public final Function1 onSelect;
    public final int flags;

    public DropdownVariantLambda(final DropdownEditorVariantModel model, final Function1 onSelect, final int flags, final int kind) {
        this.kind = kind;
        this.model = model;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Kind 0 selects DropdownEditorVariant; any other kind, not only 1, falls through to
        // SelectableVariantItem.
        switch (kind) {
            case 0: {
                // Bit 0 of flags is set before k_2.w (flags 4 gives 5), and both branches derive
                // the value the same way.
                final int changed = androidx.compose.runtime.k_2.w(this.flags | 1);
                DropdownEditorComponents.DropdownEditorVariant(this.model, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final int changed = androidx.compose.runtime.k_2.w(this.flags | 1);
                DropdownEditorComponents.SelectableVariantItem(this.model, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
