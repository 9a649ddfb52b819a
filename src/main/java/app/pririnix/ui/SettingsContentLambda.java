/*
 * Sends a text field value and its callback to the name input for kind 0, or to the address text
 * field for any other kind. The flag is built from 1, and the incoming int is ignored.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import accruals.ui.AddAddressScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SettingsContentLambda implements Function2 {
    public final TextFieldValue holder;
    public final int kind;
    public final Function1 onAction;

    /**
     * The third int is dropped; the fourth selects kind.
     */
    public SettingsContentLambda(TextFieldValue value, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.holder = value;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int w = androidx.compose.runtime.k_2.w(1);
        int i = this.kind;
        TextFieldValue value = this.holder;
        Function1 function1 = this.onAction;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                SetNameContent.NameInput(value, function1, composer, w);
                return Unit.INSTANCE;
            default:
                AddAddressScreens.AddressTextField(value, function1, composer, w);
                return Unit.INSTANCE;
        }
    }
}
