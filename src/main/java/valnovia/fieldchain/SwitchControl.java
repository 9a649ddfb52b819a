/*
 * Replays one DoneButton call from captured values when invoked with a Composer. The three flags,
 * the toggle callback and the modifier are passed on unchanged, and the stored changed bits go
 * through updateChangedFlags with bit 0 set.
 */
package valnovia.fieldchain;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchControl implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final int changed;

    public SwitchControl(boolean enabled, boolean checked, boolean visible, Function1 onToggle, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        final Composer composer = (Composer)object;
        ((Integer)object1).intValue();
        FieldChainKt.DoneButton(this.enabled, this.checked, this.visible, this.onToggle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return kotlin.Unit.INSTANCE;
    }

}
