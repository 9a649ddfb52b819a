/*
 * Renders one row: Compose passes the item scope, the row index, the Composer and changed flags.
 * The code fills in change bits for the scope and index, then asks the Composer whether the row
 * may be skipped. If not, it looks up the model at that index and hands it to itemContent; if so,
 * it calls skipToGroupEnd.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import collections.StableList;
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel;
import app.cache.state.ComposableLambda;

/**
 * Item renderer for a lazy list of dropdown variants taken from data.items. Kind 0 reads the
 * talsara variant model and any other kind reads the passportupdatingv2 one.
 */
public final class LazyDropdownItemContent implements Function4 {
    public final int kind;
    public final StableList data;
    public final ComposableLambda itemContent;

    public LazyDropdownItemContent(StableList data, ComposableLambda itemContent, int kind) {
        this.kind = kind;
        this.data = data;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        switch (this.kind) {
            case 0:
                LazyItemScope items = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Bits 1 and 2 (mask 6) describe the scope; when the caller left both clear, 4 is
                // set for a scope the Composer sees as new and 2 for the same one.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(items) ? 4 : 2;
                }
                // Bits 4 and 5 (mask 0x30) do the same for the index: 32 for a changed index and
                // 16 for an unchanged one.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and skipping is allowed only when the result
                // is 146: scope and index unchanged, bit 7 set and bit 0 clear. Starting from
                // flags 0 with both unchanged gives 18, and 18 & 0x93 is 18, not 146, so the row
                // runs.
                if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    DropdownEditorVariantModel item = (DropdownEditorVariantModel) data.getItems().get(index);
                    // Each branch wraps the item call in a replace group with its own fixed key;
                    // every start must be matched by the end call that follows.
                    composer.startReplaceGroup(-1120031591);
                    itemContent.invoke(item, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                LazyItemScope items2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(items2) ? 4 : 2;
                }
                if ((changed2 & 0x30) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
                    ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel item2 = (ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel) data.getItems().get(index2);
                    composer2.startReplaceGroup(-80477747);
                    itemContent.invoke(item2, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
