/*
 * Renders one of two picker composables, chips or radio buttons, when Compose invokes it. Both
 * receive the same stored modifier, title, items, hint, content slot, click callback, validator
 * and event callback, so only the selector changes which layout appears. Selector 0 picks the
 * chips list, and every other value picks the radio buttons. invoke reads the Composer from its
 * first argument and ignores the second.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator;

public final class ValidatedInputContent implements Function2 {
    // Selects which picker composable this lambda renders.
    public final int selector;
    public final Modifier modifier;
    public final String title;
    public final List items;
    public final String hint;
    public final Function3 contentSlot;
    public final Function0 onClick;
    public final InputValidator validator;
    public final Function1 onEvent;
    /**
     * The changed flags captured at construction; invoke reuses them instead of the flags Compose
     * passes at call time.
     */
    public final int flags;

    public ValidatedInputContent(Modifier modifier, String string, List list, String string2, Function3 function3, Function0 function0, InputValidator inputValidator, Function1 function1, int n, int n2) {
        this.selector = n2;
        this.modifier = modifier;
        this.title = string;
        this.items = list;
        this.hint = string2;
        this.contentSlot = function3;
        this.onClick = function0;
        this.validator = inputValidator;
        this.onEvent = function1;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.selector;
        // Only 0 selects the chips picker; any other value, such as 1 or -1, reaches the default
        // radio-button branch.
        switch (n2) {
            default: {
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags, and
                // both branches use the same expression.
                RadioButtonsPickerKt.RadioButtonsItems(this.modifier, this.title, this.items, this.hint, this.contentSlot, this.onClick, this.validator, this.onEvent, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 0: {
                ChipsPickerKt.ChipsPickerList(this.modifier, this.title, this.items, this.hint, this.contentSlot, this.onClick, this.validator, this.onEvent, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
