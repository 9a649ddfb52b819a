/*
 * Holds the arguments of PelmeNiaScreenKt.DigitKey, a character callback and its char, so that
 * when invoked with a Composer it calls DigitKey again with them and the stored flags.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CharInputContent implements Function2 {

    public final Function1 onChar;

    public final int changed;

    public final char value;

    public CharInputContent(Function1 onChar, char value, int changed) {
        this.onChar = onChar;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // The stored flag word gets its lowest bit set before k_2.w, so changed 0 is handed on as
        // 1.
        int updatedFlags = k_2.w(this.changed | 1);
        PelmeNiaScreenKt.DigitKey(this.onChar, this.value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
