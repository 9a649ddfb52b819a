/*
 * Adapts two different composables to the Function2 the Compose runtime calls with a Composer and
 * an int. Kind 0 comes from the first constructor and renders NotificationComposables.ActionButton
 * with a Function0 callback. Kind 1 comes from the second constructor and renders
 * CalnoRoContent.skeleton with an l_2 content lambda.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.goal.widget.CalnoRoContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class ModifiedComposableLambda implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    public final Modifier modifier;
    public final long rawValue;
    public final int flags;
    /**
     * Typed as the common Function supertype because it holds a Function0 for kind 0 and an l_2
     * for kind 1; invoke casts it back by kind.
     */
    public final Function onClick;
    public final boolean enabled;

    /**
     * The trailing int is not stored.
     */
    public ModifiedComposableLambda(Modifier modifier, long j, int i, Function0 function0, boolean z, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.rawValue = j;
        this.flags = i;
        this.onClick = function0;
        this.enabled = z;
    }

    public ModifiedComposableLambda(Modifier modifier, boolean z, long j, l_2 composableLambda, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.rawValue = j;
        this.onClick = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationComposables.ActionButton(this.modifier, this.rawValue, this.flags, function0, this.enabled, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                l_2 composableLambda = (l_2) this.onClick;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces the lowest bit on before passing to k_2.w: flags 6 becomes 7, while 7
                // stays 7.
                int i2 = this.flags | 1;
                CalnoRoContent.skeleton(this.modifier, this.enabled, this.rawValue, composableLambda, composer2, k_2.w(i2));
                return Unit.INSTANCE;
        }
    }
}
