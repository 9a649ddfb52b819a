/*
 * Function2 callback that, given a Composer and an Integer, renders one of two composables and
 * returns Unit. Each constructor fixes the variant, so the argument order used at construction
 * decides what is drawn: variant 0 draws PremiumScreens.PremiumScreen, and variant 1 draws
 * NavigationUi.BackTopBar. The Integer argument is unboxed, so it must not be null, but its value
 * is otherwise ignored. Both branches pass the stored values straight through.
 */
package prirelix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import transfers.ui.NavigationUi;

public final class IconButtonContent implements Function2 {
    // selects which call invoke makes
    public final int variant;
    public final int changedBits;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ComposableBody state;
    public final int iconResId;

    /**
     * This signature leads with the int stored as iconResId and ends with changedBits. It always
     * yields variant 1, the BackTopBar branch.
     */
    public IconButtonContent(int i, Function0 function0, Modifier modifier, ComposableBody composableBody, int i2) {
        this.variant = 1;
        this.iconResId = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.state = composableBody;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here iconResId is OR'd with 1 and goes through k_2.w into the first argument,
                // while changedBits is passed unchanged.
                PremiumScreens.PremiumScreen(k_2.w(this.iconResId | 1), this.changedBits, composer, this.modifier, this.onClick, this.state);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1 | this.changedBits);
                NavigationUi.BackTopBar(this.iconResId, changed, composer2, this.modifier, this.onClick, this.state);
                return Unit.INSTANCE;
        }
    }

    /**
     * This signature leads with the callback and always yields variant 0. Note that its first int
     * lands in iconResId.
     */
    public IconButtonContent(Function0 function0, Modifier modifier, ComposableBody composableBody, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.state = composableBody;
        this.iconResId = i;
        this.changedBits = i2;
    }
}
