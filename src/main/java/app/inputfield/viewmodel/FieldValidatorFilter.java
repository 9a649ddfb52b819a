/*
 * Stateless predicate that returns Boolean.TRUE only when its argument is a FieldValidator, so
 * null and all other objects give FALSE; INSTANCE is the one shared copy.
 */
package app.inputfield.viewmodel;

import kotlin.jvm.functions.Function1;

import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator;

public final class FieldValidatorFilter implements Function1 {
    public static final FieldValidatorFilter INSTANCE = new FieldValidatorFilter();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof FieldValidator ? Boolean.TRUE : Boolean.FALSE;
    }
}
