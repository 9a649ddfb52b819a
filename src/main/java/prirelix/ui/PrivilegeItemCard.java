/*
 * Function2 wrapper that captures every argument of PremiumGhostOfferScreenKt.OfferCard except the
 * Composer. These are the enabled, selected and visible flags, the title, the click and long-click
 * callbacks, the modifier, the color and the change flags. When invoked with a Composer, it
 * replays them in the constructor's order.
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivilegeItemCard implements Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final String title;
    public final long color;
    public final boolean selected;
    public final boolean visible;

    /**
     * The parameters arrive in the order OfferCard takes them, so each field maps one to one, and
     * i becomes changedFlags.
     */
    public PrivilegeItemCard(boolean z, String str, boolean z2, boolean z3, Function0 function0, Function0 function02, Modifier modifier, long j, int i) {
        this.enabled = z;
        this.title = str;
        this.selected = z2;
        this.visible = z3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = modifier;
        this.color = j;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags is OR'd with 1 before k_2.w; for example, a changedFlags of 6 becomes 7.
        PremiumGhostOfferScreenKt.OfferCard(this.enabled, this.title, this.selected, this.visible, this.onClick, this.onLongClick, this.modifier, this.color, (Composer) obj, k_2.w(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
