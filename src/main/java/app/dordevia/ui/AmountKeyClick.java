/*
 * Turns a click on one of two amount keyboard keys into a validator call on the amount input
 * actions, and does nothing while inactive. Each instance is fixed when it is built, and invoking
 * it returns Unit in every case.
 */
package app.dordevia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keyboard.KeyboardKey;
import ru.telvoro.galvelix.TorreTecActions;

public final class AmountKeyClick implements Function0 {
    // Selects which key this click lambda sends.
    public final int $id;
    public final boolean $active;
    public final TorreTecActions.AmountInputActions $amountInputActions;

    public AmountKeyClick(boolean z, TorreTecActions.AmountInputActions amountInputActions, int i) {
        this.$id = i;
        this.$active = z;
        this.$amountInputActions = amountInputActions;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends COMMA. Every other id, negatives included, falls to the default and sends
        // DELETE.
        switch (this.$id) {
            case 0:
                if (this.$active) {
                    this.$amountInputActions.setValidator(KeyboardKey.COMMA);
                }
                return Unit.INSTANCE;
            default:
                if (this.$active) {
                    this.$amountInputActions.setValidator(KeyboardKey.DELETE);
                }
                return Unit.INSTANCE;
        }
    }
}
