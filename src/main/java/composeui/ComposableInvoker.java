/*
 * Bundles the arguments of one of two composables so that a Composer can run it again: invoking
 * with a Composer and an Integer calls either TopBarComponents.TopBarWithBackButton or
 * AmountFormatter.render with the stored label, enabled flag, modifier, callback and both masks.
 * The constructor that was used fixes the target, and no field changes after construction.
 */
package composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.support2.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    // Selects which composable the restart lambda re-invokes
    public final int classId;
    /**
     * Change mask captured at construction; each invoke sets its lowest bit and passes it through
     * updateChangedFlags, while $default is forwarded untouched.
     */
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onLeftClick;
    public final Modifier $this_apply;

    /**
     * Modifier-before-boolean parameter order selects AmountFormatter.render; for example new
     * ComposableInvoker(label, modifier, true, cb, 0, 0) sets classId to 1 and reaches the default
     * branch.
     */
    public ComposableInvoker(String str, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.$label = str;
        this.$enabled = z;
        this.$this_apply = modifier;
        this.$onLeftClick = function0;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 goes to the top bar, and every other value, including 1, falls to the default
        // branch; both return Unit.INSTANCE because Function2 needs an Object result.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                TopBarComponents.TopBarWithBackButton(updateChangedFlags, this.$default, composer, this.$this_apply, this.$label, this.$onLeftClick, this.$enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AmountFormatter.render(updateChangedFlags2, this.$default, composer2, this.$this_apply, this.$label, this.$onLeftClick, this.$enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Boolean-before-Modifier order selects the top bar with back button.
     */
    public ComposableInvoker(String str, boolean z, Modifier modifier, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.$label = str;
        this.$enabled = z;
        this.$this_apply = modifier;
        this.$onLeftClick = function0;
        this.$changed = i;
        this.$default = i2;
    }
}
