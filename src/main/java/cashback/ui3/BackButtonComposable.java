/*
 * Draws a top app bar with an empty title and a back icon, called with a Composer and an Integer
 * of change flags. The icon model wraps onBack and a painter loaded through
 * BundleFactory.loadPainter. Padding built by j2_2.b takes its top value from insets.d(), with the
 * other sides at 0. switchId 0 passes null as the label style. Any other value passes a style from
 * ViennaDefaults.createLabelStyle, colored by ColorTokens.dynamicColorLowerA. Both branches return
 * Unit.INSTANCE.
 */
package cashback.ui3;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import app.bundle.BundleFactory;

import app.ui.theme2.ColorTokens;

public final class BackButtonComposable implements Function2 {
    // Selects which top bar variant this lambda renders.
    public final int switchId;
    /**
     * Handed to a new ViennaDefaultClickableIconModel on each draw, so the bar uses whatever
     * function this instance was built with.
     */
    public final Function0 onBack;
    /**
     * Read through d() on every draw, so the top padding follows the insets object's current
     * value.
     */
    public final q1_2 insets;

    /**
     * switchId comes last here, unlike the field order. Any value other than 0 selects the styled
     * branch.
     */
    public BackButtonComposable(Function0 onBack, q1_2 insets, int switchId) {
        this.switchId = switchId;
        this.onBack = onBack;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed as the second argument. For 2, (2 & 3) == 2, so shouldExecute
        // gets false first. For 0 or 3 it gets true. Bit 0 is passed as the second argument.
        int changedFlags = ((Integer) obj2).intValue();
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // The bar is drawn only when composer.shouldExecute returns true for these flag bits.
                // Otherwise the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ViennaDefaultClickableIconModel backIcon = new ViennaDefaultClickableIconModel(null, null, this.onBack, BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0));
                    // The two trailing ints differ between branches: 384 and 233 here, 384 and 105
                    // in the styled branch. Keep them with their own argument lists.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, j2_2.b(0.0f, this.insets.d(), 0.0f, 0.0f, 13), "", null, backIcon, null, false, null, composer, 384, 233);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
                    ViennaDefaultClickableIconModel backIcon2 = new ViennaDefaultClickableIconModel(null, null, this.onBack, BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer2, 0));
                    p2_2 padding = j2_2.b(0.0f, this.insets.d(), 0.0f, 0.0f, 13);
                    float gap = ViennaDefaults.smallGap;
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    // This is the only difference from the first branch's call: a label style
                    // built from dynamicColorLowerA(composer2) stands where the first branch
                    // passes null.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, padding, "", null, backIcon2, null, false, ViennaDefaults.createLabelStyle(ColorTokens.dynamicColorLowerA(composer2), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer2, 16382), composer2, 384, 105);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
