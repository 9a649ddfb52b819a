/*
 * Renders one row of a lazy list of dropdown variants. Given the item scope and an index, it takes
 * the variant at that index from the binder's variants and draws it with
 * DropdownItems.renderVariant, skipping the work when the composer reports nothing changed.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.ui.dropdown.DynamicFieldBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import ru.telvoro.talsara.presentation.model.DropdownVariantModel;

public final class LazyDropdownItem implements Function4 {
    public final DynamicFieldBinder state;
    public final Function1 onSelect;
    public final long textColor;

    public LazyDropdownItem(DynamicFieldBinder state, Function1 onSelect, long textColor) {
        this.state = state;
        this.onSelect = onSelect;
        this.textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Mark the scope and index parameters as changed or unchanged for the composer
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when changed & 147 equals 146, that is with bits 1, 4 and 7 set
        // and bit 0 clear. For example, a changed value of 0 with both inputs unchanged becomes
        // 18, and 18 & 147 is 18, so the body still runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            DropdownVariantModel model = (DropdownVariantModel) this.state.variants.get(index);
            // The fixed key wraps the render call in its own group.
            composer.startReplaceGroup(1613936689);
            DropdownItems.renderVariant(model, this.onSelect, this.textColor, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
