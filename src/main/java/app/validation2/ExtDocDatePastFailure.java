/*
 * A validation failure whose shared INSTANCE carries the text wrapper for
 * valnovia_input_field_ext_date_past_validation_error.
 */
package app.validation2;

import app.biometrics.auth.BiometricsStringIds;

import ru.telvoro.valnovia.presentation.model.base.TextWrapper;
import ru.telvoro.valnovia.presentation.model.base.TextWrapperKt;
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult;

public final class ExtDocDatePastFailure extends FieldValidationResult.Failure {
    public static final ExtDocDatePastFailure INSTANCE = new ExtDocDatePastFailure(TextWrapperKt.asTextWrapper(BiometricsStringIds.valnovia_input_field_ext_date_past_validation_error));

    public ExtDocDatePastFailure(TextWrapper backendMessage) {
        super(backendMessage);
    }

    @Override
    public final boolean equals(Object other) {
        // Any ExtDocDatePastFailure equals any other, whatever message its constructor got; the
        // constant hashCode keeps that consistent for hashing.
        if (this != other) {
            return other instanceof ExtDocDatePastFailure;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1541022476;
    }

    @Override
    public final String toString() {
        // The text is fixed, leaves out the message and differs from the class name.
        return "ExtDocDatePastValidationResult";
    }
}
