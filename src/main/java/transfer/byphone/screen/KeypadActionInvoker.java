/*
 * Keypad button callback that sends one key press to the owner's amountInputActions and returns
 * Unit: classId 0 presses COMMA, and any other value presses DELETE.
 */
package transfer.byphone.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keyboard.KeyboardKey;

public final class KeypadActionInvoker implements Function0 {
    public final int classId;
    /**
     * Read at each invocation, so the callback uses whatever amountInputActions the owner holds at
     * that moment.
     */
    public final TransferScreenContentImpl owner;

    public KeypadActionInvoker(TransferScreenContentImpl transferScreenContentImpl, int i) {
        this.classId = i;
        this.owner = transferScreenContentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.owner.amountInputActions.onKeyPressed(
                    KeyboardKey.COMMA);
                break;
            }
            default: {
                this.owner.amountInputActions.onKeyPressed(
                    KeyboardKey.DELETE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
