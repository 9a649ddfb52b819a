/*
 * Holds every argument of one ToggleSurface call and replays that call when the runtime restarts
 * its scope.
 */
package app.ixtario.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import graphics.paint.BasePainter;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapperLambda implements Function2 {
    public final Modifier modifier;
    /**
     * labelA, labelB and labelC reach ToggleSurface in the order they stand in the constructor.
     */
    public final AnnotatedString labelA;
    public final AnnotatedString labelB;
    public final BasePainter leadingSlot;
    public final Function0 onClickA;
    public final AnnotatedString labelC;
    public final BasePainter trailingSlot;
    public final Function0 onClickB;
    public final PaddingValues paddingValues;
    public final boolean enabled;
    public final boolean selected;
    public final ScreenComponents colors;
    public final SizeVariant variant;
    /**
     * changedFlags and defaultFlags are the two change-state words of the first call. Both go
     * through k_2.w before reuse, but only the first gets bit 0.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonWrapperLambda(Modifier modifier, AnnotatedString labelA, AnnotatedString labelB, BasePainter leadingSlot, Function0 onClickA, AnnotatedString labelC, BasePainter trailingSlot, Function0 onClickB, PaddingValues paddingValues, boolean enabled, boolean selected, ScreenComponents colors, SizeVariant variant, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.labelA = labelA;
        this.labelB = labelB;
        this.leadingSlot = leadingSlot;
        this.onClickA = onClickA;
        this.labelC = labelC;
        this.trailingSlot = trailingSlot;
        this.onClickB = onClickB;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.variant = variant;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 set on the first word makes the restarted ToggleSurface run rather than skip; the
        // second word is not forced.
        int updateChangedFlags = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
        int updateChangedFlagsTwo = androidx.compose.runtime.k_2.w(this.defaultFlags);
        ToggleButtonKt.ToggleSurface(this.modifier, this.labelA, this.labelB, this.leadingSlot, (Function0<Unit>) this.onClickA, this.labelC, this.trailingSlot, (Function0<Unit>) this.onClickB, this.paddingValues, this.enabled, this.selected, this.colors, this.variant, composer, updateChangedFlags, updateChangedFlagsTwo);
        return Unit.INSTANCE;
    }
}
