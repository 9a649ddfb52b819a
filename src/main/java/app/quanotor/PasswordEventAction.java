/*
 * No-argument callback that sends one of two fixed click events to the password view model it
 * holds, chosen by kind each time it is invoked, and returns Unit.
 */
package app.quanotor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bravitro.cert.BraviTroPasswordViewModel;
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordEvent;

public final class PasswordEventAction implements Function0 {
    public final int kind;
    public final BraviTroPasswordViewModel target;

    public PasswordEventAction(BraviTroPasswordViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.onViewEvent(BraviTroPasswordEvent.EsiaAcceptClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0, including negatives, sends OpenMainScreenClickEvent.
            default:
                target.onViewEvent(BraviTroPasswordEvent.OpenMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
