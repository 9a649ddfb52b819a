/*
 * Binds a LoanRequestModel to a one-argument callback so it can be run later as a no-argument
 * Function0.
 */
package app.loanrequest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.mirovan.presentation.model.LoanRequestModel;

public final class LoanRequestModelCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final LoanRequestModel model;

    public LoanRequestModelCallback(Function1 callback, LoanRequestModel model, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the stored model to the callback and return Unit, so mode does not
        // change the outcome. The model used is the one captured at construction.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
