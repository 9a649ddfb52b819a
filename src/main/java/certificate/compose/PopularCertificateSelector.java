/*
 * Turns a popular certificate model and a Function1 into a no-argument click action that sends a
 * CreateCertificateEvent carrying the model's id and category id. The getters are read at each
 * call, so the event reflects the model at that moment.
 */
package certificate.compose;

import app.events3.CreateCertificateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brarivia.presentation.model.PopularCertificateModel;

public final class PopularCertificateSelector implements Function0 {
    public final int mode;
    public final Function1 onSelect;
    public final PopularCertificateModel model;

    public PopularCertificateSelector(Function1 function1, PopularCertificateModel popularCertificateModel, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.model = popularCertificateModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so mode has no effect on the event sent.
        switch (this.mode) {
            case 0:
                this.onSelect.invoke(new CreateCertificateEvent(this.model.getId(), this.model.getCategoryId()));
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(new CreateCertificateEvent(this.model.getId(), this.model.getCategoryId()));
                return Unit.INSTANCE;
        }
    }
}
