/*
 * A two-argument Compose callback that renders one of four license field composables for a
 * ValidatableField and change function fixed at construction, chosen by id: 0 FieldContent, 1
 * FieldRow, 2 FieldBlock, any other value FieldItem. The Composer is cast from the first argument,
 * and the call returns Unit.
 */
package app.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lanroria.infrastructure.ValidatableField;

public final class ValidatableFieldLambda implements Function2 {
    public final Function1 function;
    public final ValidatableField field;
    public final int id;

    public ValidatableFieldLambda(ValidatableField validatableField, Function1 function1, int i, int i2) {
        this.id = i2;
        this.field = validatableField;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each composable gets k_2.w(1) as its last argument instead of the incoming Integer.
        int w = k_2.w(1);
        switch (id) {
            case 0:
                LicenseFields.FieldContent(field, function, composer, w);
                break;
            case 1:
                LicenseFields.FieldRow(field, function, composer, w);
                break;
            case 2:
                LicenseFields.FieldBlock(field, function, composer, w);
                break;
            default:
                LicenseFields.FieldItem(field, function, composer, w);
                break;
        }
        return Unit.INSTANCE;
    }
}
