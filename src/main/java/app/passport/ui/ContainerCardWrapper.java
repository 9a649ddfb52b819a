/*
 * Restart lambda for BottomSheetComponents.BottomSheetDialog: it stores that call's arguments and
 * flag ints, and when invoked with a Composer it calls BottomSheetDialog again with them.
 */
package app.passport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class ContainerCardWrapper implements Function2 {
    public final boolean visible;
    /**
     * content is typed as l_2 and is only passed through, never invoked here.
     */
    public final l_2 content;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final Function2 header;
    public final int changed;
    public final int defaults;

    public ContainerCardWrapper(boolean z, l_2 composableLambda, Function0 function0, Modifier modifier, boolean z2, long j, Function2 function2, int i, int i2) {
        this.visible = z;
        this.content = composableLambda;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.color = j;
        this.header = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. Bit 0 is set on the stored changed before k_2.w, and
        // defaults passes unchanged, so the same parameters count as defaulted on every restart.
        int w = k_2.w(this.changed | 1);
        BottomSheetComponents.BottomSheetDialog(this.visible, this.content, this.onDismiss, this.modifier, this.enabled, this.color, this.header, composer, w, this.defaults);
        return Unit.INSTANCE;
    }
}
