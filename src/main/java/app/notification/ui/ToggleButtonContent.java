/*
 * Stored composable call that draws a toggle-style control from values captured at construction,
 * with mode choosing between two composables. The constructor saves the checked flag, the
 * modifier, the interaction source, the change callback and a slot. invoke takes a Composer,
 * ignores its int argument, and passes the saved values along with the fixed flag word
 * k_2.w(0x6001).
 */
package app.notification.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;

import app.cache.state.SlotContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import alrazo.snackbar.ViennaAnimatedVisibility;

public final class ToggleButtonContent
implements Function2 {
    public final boolean $checked;
    public final Modifier $modifier;
    public final SlotContent $shape;
    public final Function0 $onCheckedChange;
    public final MutableInteractionSource $interactionSource;
    // Selects which composable invoke calls.
    public final int mode;

    public ToggleButtonContent(boolean bl, Modifier modifier, MutableInteractionSource mutableInteractionSource, Function0 function0, SlotContent slotContent, int n, int n2) {
        this.mode = n2;
        this.$checked = bl;
        this.$modifier = modifier;
        this.$interactionSource = mutableInteractionSource;
        this.$onCheckedChange = function0;
        this.$shape = slotContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 0 leaves the switch through the empty case and reaches the ToggleButton call below.
        // Any other mode value, such as 1 or -1, renders through animatedVisibility instead.
        switch (this.mode) {
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                ViennaAnimatedVisibility.animatedVisibility(this.$checked, this.$modifier, this.$interactionSource, this.$onCheckedChange, this.$shape, composer, k_2.w(0x6001));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Both branches pass the same constant flags, so the caller's int has no effect on either
        // call.
        BundleFactory.ToggleButton(this.$checked, this.$modifier, this.$interactionSource, this.$onCheckedChange, this.$shape, composer, k_2.w(0x6001));
        return Unit.INSTANCE;
    }
}
