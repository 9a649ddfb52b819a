/*
 * A no-argument callback bound to one char: invoking it boxes the stored value as a Character,
 * passes it to onChar and returns Unit.
 */
package app.call.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharCallback implements Function0 {

    public final Function1 onChar;

    public final char value;

    public CharCallback(Function1 onChar, char value) {
        this.onChar = onChar;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onChar.invoke(Character.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
