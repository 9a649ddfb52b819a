/*
 * Zero-argument action that reads one requisite from the stored back-side card state, hands it to
 * the callback and returns Unit. The stored int picks the field: 0 gives the PAN, 1 the expiry
 * date, and any other value the CVV.
 */
package app.carddetails6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State;

public final class BelbeTiaCopyAction implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final BelbeTiaV3State.BackSideState state;

    public BelbeTiaCopyAction(Function1 callback, BelbeTiaV3State.BackSideState state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Requisites are read from the state on each call rather than at construction. For
        // example, classId 7 falls through to default and sends the CVV.
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.state.getRequisites().getPan());
                break;
            case 1:
                this.callback.invoke(this.state.getRequisites().getExpDate());
                break;
            default:
                this.callback.invoke(this.state.getRequisites().getCvv());
                break;
        }
        return Unit.INSTANCE;
    }
}
