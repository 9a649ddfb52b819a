/*
 * Restarts ContainerCard on recomposition. ContainerCard registers one of these through
 * updateScope, giving it the resolved arguments and the original flag ints, and invoke calls
 * ContainerCard again with them. Resolved values can be paired with the unchanged defaults mask
 * because the force bit set here makes ContainerCard skip default resolution while its defaults
 * remain valid.
 */
package app.passport.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetWrapper implements Function2 {
    public final Modifier modifier;
    public final PaddingValues listPadding;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long secondaryColor;
    public final Function3 headerContent;
    public final Function3 bottomContent;
    public final Function1 itemsBuilder;
    public final Function3 stickyHeader;
    /**
     * changed holds the state slots of the first ten parameters, with bit 0 reserved for forcing.
     * changed1 holds stickyHeader's slot.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BottomSheetWrapper(Modifier modifier, PaddingValues paddingValues, PaddingValues paddingValues2, boolean z, Shape shape, long j, long j2, Function3 function3, Function3 function32, Function1 function1, Function3 function33, int i, int i2, int i3) {
        this.modifier = modifier;
        this.listPadding = paddingValues;
        this.contentPadding = paddingValues2;
        this.enabled = z;
        this.shape = shape;
        this.containerColor = j;
        this.secondaryColor = j2;
        this.headerContent = function3;
        this.bottomContent = function32;
        this.itemsBuilder = function1;
        this.stickyHeader = function33;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets bit 0 before k_2.w, because ContainerCard reads the force bit from
        // that mask alone. changed1 is passed without it, and the incoming int is ignored.
        int w = k_2.w(this.changed | 1);
        int w2 = k_2.w(this.changed1);
        ContainerCard.ContainerCard(this.modifier, this.listPadding, this.contentPadding, this.enabled, this.shape, this.containerColor, this.secondaryColor, this.headerContent, this.bottomContent, this.itemsBuilder, this.stickyHeader, composer, w, w2, this.defaults);
        return Unit.INSTANCE;
    }
}
