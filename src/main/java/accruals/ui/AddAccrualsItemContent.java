/*
 * Adapts one accruals item to a two-argument callback that draws the item as either a card or a
 * cell, depending on the stored classId. The composer comes in as the first argument. The second
 * argument is read as a number but is otherwise ignored.
 */
package accruals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.presentation.model.AddAccrualsItem;

public final class AddAccrualsItemContent implements Function2 {
    public final int classId;
    public final AddAccrualsItem item;
    public final Modifier modifier;

    /**
     * The int i parameter is not stored, so only classId chooses the layout.
     */
    public AddAccrualsItemContent(Modifier modifier, AddAccrualsItem addAccrualsItem, int i, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.item = addAccrualsItem;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // classId 0 draws AccrualItemCard. Every other value, including negatives, falls through
        // to AccrualItemCell.
        switch (i) {
            case 0:
                AddAccrualsKt.AccrualItemCard(this.modifier, this.item, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                AddAccrualsKt.AccrualItemCell(this.modifier, this.item, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
