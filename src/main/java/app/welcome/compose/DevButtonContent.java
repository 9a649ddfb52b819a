/*
 * Draws a developer button in Compose by forwarding its stored type, click callback and modifier
 * to one of two composables, chosen by $id.
 */
package app.welcome.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.welcome.presentation.model.DevButtonType;

import welcome.GreetingScreenKt;

public final class DevButtonContent implements Function2 {
    public final int $id;
    public final Function0 onClick;
    public final DevButtonType type;
    public final Modifier modifier;

    public DevButtonContent(DevButtonType devButtonType, Function0 function0, Modifier modifier, int i, int i2) {
        // Only the last argument becomes $id; the fourth argument is not stored.
        this.$id = i2;
        this.type = devButtonType;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        int i = this.$id;
        DevButtonType devButtonType = this.type;
        Modifier modifier2 = this.modifier;
        // The second argument, holding the changed flags, is not read; each call computes its
        // flags with updateChangedFlags instead.
        Composer composer = (Composer) obj;
        switch (i) {
            // Id 0 calls WelcomeForkKt.DevButton, and any other id calls
            // GreetingScreenKt.GreetingDevButton with the same stored values.
            case 0: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeForkKt.DevButton(devButtonType, function0, modifier2, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                GreetingScreenKt.GreetingDevButton(devButtonType, function0, modifier2, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
