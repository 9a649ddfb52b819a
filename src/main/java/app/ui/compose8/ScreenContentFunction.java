/*
 * Calls back into AuthSettingsContentImpl to draw either the PIN settings or the biometry switch,
 * passing the stored modifier and change handler with the Composer supplied at each invoke. The
 * mode given at construction picks which of the two is drawn.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final int mode;
    public final Function1 onChange;
    public final AuthSettingsContentImpl content;
    public final Modifier modifier;

    public ScreenContentFunction(AuthSettingsContentImpl authSettingsContentImpl, Modifier modifier, Function1 function1, int changed, int mode) {
        this.mode = mode;
        this.content = authSettingsContentImpl;
        this.modifier = modifier;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 shows the PIN settings; every other mode shows the biometry switch.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches normalise the constant 1 with updateChangedFlags and pass the
                // result as the flags argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                this.content.showPinSettings(flags, composer, this.modifier, this.onChange);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                this.content.showBiometrySwitch(flags, composer, this.modifier, this.onChange);
                return Unit.INSTANCE;
            }
        }
    }
}
