/*
 * Click action that sends the date currently held in a Compose MutableState to onSelect, together
 * with the captured date model. The state is read when invoke runs, not when the action is built.
 * A tap after the user has changed the date therefore sends the new value.
 */
package certificatecreate.ui;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;

public final class DateSelectedAction implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final CertificateCreateModel.FieldModel.DateModel model;
    /**
     * Holder of the picked date. A null value passes the LocalDate cast and reaches onSelect as
     * null.
     */
    public final MutableState state;

    public DateSelectedAction(Function2 onSelect, CertificateCreateModel.FieldModel.DateModel model, MutableState state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.kind) {
            case 0: {
                // Kind 0 casts to LocalDate, so a value of another type throws ClassCastException
                // here. Every other kind forwards the raw value without checking its type.
                LocalDate value = (LocalDate) this.state.getValue();
                this.onSelect.invoke(this.model, value);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Object value = this.state.getValue();
                this.onSelect.invoke(this.model, value);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
