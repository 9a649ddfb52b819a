/*
 * Compose content lambda for the current conditions, with two modes. Kind 0 forwards the
 * conditions and the click callback to ConditionsScreenKt.ConditionsContent. Kind 1 emits one
 * ClickableRow per condition, each with a click action remembered in the composer.
 */
package app.conditions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ui.ContactComponents;

import ru.telvoro.cytelix.presentation.model.ConditionInfoModel;
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsState;

import subscriptions.ui.EventAction;

public final class ConditionsContent implements Function2 {
    // Selects which body invoke runs
    public final int kind;
    public final CurrentConditionsState conditions;
    public final Function1 onItemClick;

    /**
     * The int argument is never stored; this constructor always sets kind 0, and the two-argument
     * one sets kind 1.
     */
    public ConditionsContent(CurrentConditionsState currentConditionsState, Function1 function1, int i) {
        this.kind = 0;
        this.conditions = currentConditionsState;
        this.onItemClick = function1;
    }

    public ConditionsContent(CurrentConditionsState currentConditionsState, Function1 function1) {
        this.kind = 1;
        this.conditions = currentConditionsState;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = k_2.w(1);
                ConditionsScreenKt.ConditionsContent(this.conditions, this.onItemClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2: for
                // flags 2, (2 & 3) != 2 is false and 2 & 1 is 0; for flags 3, it is true and 1.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Rows follow the list order; an empty list emits no rows.
                    for (final ConditionInfoModel conditionInfoModel : this.conditions.getConditions_yDbq390()) {
                        int iconRes = conditionInfoModel.getIconRes();
                        String text = conditionInfoModel.getText();
                        boolean clickable = conditionInfoModel.getClickable();
                        // Bitwise | rather than || makes both changed calls run every time, so the
                        // composer records both values in the same order on each recomposition.
                        boolean changed = composer2.changed(this.onItemClick) | composer2.changed(conditionInfoModel);
                        Object remembered = composer2.rememberedValue();
                        // A new EventAction is created and stored through B when q is true for the
                        // callback or this item, or when H returns Composer.Companion.getEmpty().
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new EventAction(29, this.onItemClick, conditionInfoModel);
                            composer2.updateRememberedValue(remembered);
                        }
                        ContactComponents.ClickableRow(iconRes, 0, 0, composer2, text, (Function0) remembered, clickable);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
