/*
 * Restarts one of two payment card composables on a stored screen, passing the stored modifier,
 * payment and action callback. It keeps the caller's changed flags and sets their low bit before
 * handing them to k_2.w. The composer's own flag is only unboxed and ignored.
 */
package bravitro.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState;

public final class QuasaTiaContent implements Function2 {

    public final int classId;
    public final QuasaTiaScreen screen;
    public final Modifier modifier;
    public final QuasaTiaViewState.Payment payment;
    public final Function1 onAction;
    /**
     * These are the flags passed at construction; every restart reuses them instead of the int
     * that Compose passes to invoke.
     */
    public final int changed;

    public QuasaTiaContent(
            QuasaTiaScreen screen,
            Modifier modifier,
            QuasaTiaViewState.Payment payment,
            Function1 onAction,
            int changed,
            int classId) {
        this.classId = classId;
        this.screen = screen;
        this.modifier = modifier;
        this.payment = payment;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int flags;
        switch (this.classId) {
            case 0:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Setting bit 0 keeps the other bits, so for example a stored 6 becomes 7 before
                // the call.
                flags = k_2.w(this.changed | 1);
                this.screen.PaymentCard(this.modifier, this.payment, this.onAction, composer, flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                flags = k_2.w(this.changed | 1);
                // Any classId other than 0 shows the selected variant of the card.
                this.screen.PaymentCardSelected(this.modifier, this.payment, this.onAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
