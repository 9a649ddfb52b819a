/*
 * Binds an amount-input action to a keyboard key: invoke passes COMMA to setLimits when classId is
 * 0, and DELETE for any other value.
 */
package bravitro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keyboard.KeyboardKey;

import ru.telvoro.quasatia.TorreTecActions;

public final class AmountInputCallback implements Function0 {

    /**
     * Only 0 is special-cased, so for example 1 or 5 both send DELETE.
     */
    public final int classId;
    public final TorreTecActions.AmountInputActions actions;

    public AmountInputCallback(TorreTecActions.AmountInputActions actions, int classId) {
        this.classId = classId;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.actions.setLimits(KeyboardKey.COMMA);
                return Unit.INSTANCE;
            default:
                this.actions.setLimits(KeyboardKey.DELETE);
                return Unit.INSTANCE;
        }
    }
}
