/*
 * Compose restart lambda for one tooltip. It captures the thirteen arguments of a SingleTooltip
 * call together with that call's changed flags. When the runtime calls invoke(composer, int), it
 * passes the captured values back in the same order, followed by the new composer and adjusted
 * flags. The values are fixed at construction, so a restart repeats the arguments of the
 * composition that built this object. The incoming int is unboxed but never used.
 */
package app.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.lambda3.VerticalPlacement;
import app.ui.lambda3.ViennaTooltipProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;

import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle;

/* Restart lambda that re-invokes SingleTooltip with the captured arguments. */
public final class TooltipComposable implements Function2 {
    public final ViennaTooltipProperties properties;
    public final float position;
    public final Modifier modifier;
    public final boolean lock;
    public final VerticalPlacement placement;
    public final boolean shown;
    public final Function0 onClick;
    public final ViennaTooltipStyle style;
    public final Function0 onDismiss;
    public final Object key;
    public final boolean enabled;
    public final Function0 onClose;
    public final Mutex mutex;
    /**
     * Changed-flags bitmask from the original call. It is used only to build the flags passed when
     * the call is replayed.
     */
    public final int changed;

    /**
     * The parameters are stored in the order that invoke passes them to SingleTooltip. Reordering
     * one here means reordering it in that call as well.
     */
    public TooltipComposable(ViennaTooltipProperties viennaTooltipProperties, float f, Modifier modifier, boolean z, VerticalPlacement verticalPlacement, boolean z2, Function0 function0, ViennaTooltipStyle viennaTooltipStyle, Function0 function02, Object obj, boolean z3, Function0 function03, Mutex mutex, int i) {
        this.properties = viennaTooltipProperties;
        this.position = f;
        this.modifier = modifier;
        this.lock = z;
        this.placement = verticalPlacement;
        this.shown = z2;
        this.onClick = function0;
        this.style = viennaTooltipStyle;
        this.onDismiss = function02;
        this.key = obj;
        this.enabled = z3;
        this.onClose = function03;
        this.mutex = mutex;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the low bit before updateChangedFlags adjusts the mask. For example, a
        // stored 0b0110 goes in as 0b0111.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TooltipKt.SingleTooltip(this.properties, this.position, this.modifier, this.lock, this.placement, this.shown, this.onClick, this.style, this.onDismiss, this.key, this.enabled, this.onClose, this.mutex, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
