/*
 * Restart callback for two composables that take a boolean, a Modifier, a Function1 and two flag
 * words. The constructor used fixes the mode. The one starting with Modifier gives mode 0, which
 * runs DeliveryHoldScreen.ActionButtons again and returns Unit. The one starting with boolean
 * gives mode 1, which hands everything, plus the Integer it receives, to
 * ChatSearchInputKt.updateChatSearchInput and returns that call's result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInputKt;

public final class SearchInputLambda implements Function2 {
    public final int mode;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final int otherChangedFlags;
    public final int changedFlags;

    public SearchInputLambda(Modifier modifier, boolean isEnabled, int changedFlags, Function1 onValueChange, int otherChangedFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.onValueChange = onValueChange;
        this.otherChangedFlags = otherChangedFlags;
    }

    public SearchInputLambda(boolean isEnabled, Modifier modifier, Function1 onValueChange, int changedFlags, int otherChangedFlags) {
        this.mode = 1;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In mode 0, changedFlags passes through untouched while otherChangedFlags gets
                // bit 0 set, so 2 becomes 3, before updateChangedFlags.
                int i = this.otherChangedFlags | 1;
                DeliveryHoldScreen.ActionButtons(this.isEnabled, this.modifier, this.onValueChange, composer, this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(i));
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Unboxing throws NullPointerException on a null argument; here the value is
                // forwarded, whereas mode 0 discards it.
                int i2 = (Integer) obj2;
                return ChatSearchInputKt.updateChatSearchInput(this.isEnabled, this.modifier, this.onValueChange, this.changedFlags, this.otherChangedFlags, composer2, i2);
        }
    }
}
