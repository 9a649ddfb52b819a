/*
 * Binds a FormError to a one-argument callback so the pair can be run later as a no-argument
 * function. Each invoke passes the same captured error and returns Unit.
 */
package lansaria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.lansaria.presentation.model.FormError;

public final class FormErrorCallback implements Function0<Object> {
    // Selects which lambda body this instance runs; both pass the error on.
    public final int classId;
    public final FormError $error;
    public final Function1 $onError;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onError.invoke(this.$error);
                return Unit.INSTANCE;
            default:
                this.$onError.invoke(this.$error);
                return Unit.INSTANCE;
        }
    }

    /**
     * The error is captured once here, so every later invoke delivers this same object whatever
     * classId is.
     */
    public FormErrorCallback(Function1 function1, FormError formError, int i) {
        this.classId = i;
        this.$onError = function1;
        this.$error = formError;
    }
}
