/*
 * Function2 wrapper that stores a modifier, three flags, a tint, a label and a click callback.
 * When invoked with a Composer, it renders PrireLixScreenKt.RequestActionButton with them. The
 * Integer argument is unboxed and ignored, and the changed value is always k_2.w(1).
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivilegeBadge implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean visible;
    public final String label;
    public final long tint;

    /**
     * The flags z, z2 and z3 map to enabled, visible and selected. invoke passes selected after
     * the tint and label, so the two orders differ.
     */
    public PrivilegeBadge(Modifier modifier, boolean z, boolean z2, long j, String str, boolean z3, Function0 function0, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.visible = z2;
        this.tint = j;
        this.label = str;
        this.selected = z3;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PrireLixScreenKt.RequestActionButton(this.modifier, this.enabled, this.visible, this.tint, this.label, this.selected, this.onClick, (Composer) obj, k_2.w(1));
        return Unit.INSTANCE;
    }
}
