/*
 * Captures every argument of one BottomSheetScaffold call and makes that call when invoked as a
 * Kotlin Function2 with a Composer and a changed value. The constructor stores the arguments as
 * they are. invoke adjusts only the two flag integers, through k_2.w, forwards everything else
 * positionally, then returns Unit. All fields are final, so each invocation forwards the same
 * captured objects.
 */
package app.bottomsheet4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;

public final class ScaffoldRecomposer implements Function2 {
    public final ComposableLambda topBarSlot;
    public final Modifier modifier;
    public final ScaffoldState sheetState;
    public final ComposableLambda bodySlot;
    public final Function2 sheetContent;
    public final ComposableLambda fabSlot;
    public final int sheetWidth;
    public final boolean enableDrag;
    public final Shape sheetShape;
    public final float sheetElevation;
    public final long containerColor;
    public final long contentColor;
    public final int minHeight;
    public final int maxHeight;
    public final boolean dragEnabled;
    public final Shape scrimShape;
    public final float scrimElevation;
    public final long sheetColor;
    public final long scrimColor;
    public final long borderColor;
    public final long shadowColor;
    public final long tintColor;
    public final ComposableLambda snackbarSlot;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Field and parameter order mirror the parameter order of BottomSheetScaffold exactly, which
     * lets invoke forward them one to one. Reordering either side would silently swap arguments of
     * the same type, for example the seven long colors.
     */
    public ScaffoldRecomposer(ComposableLambda topBarSlot, Modifier modifier, ScaffoldState sheetState, ComposableLambda bodySlot, Function2 sheetContent, ComposableLambda fabSlot, int sheetWidth, boolean enableDrag, Shape sheetShape, float sheetElevation, long containerColor, long contentColor, int minHeight, int maxHeight, boolean dragEnabled, Shape scrimShape, float scrimElevation, long sheetColor, long scrimColor, long borderColor, long shadowColor, long tintColor, ComposableLambda snackbarSlot, int changedFlags, int defaultFlags) {
        this.topBarSlot = topBarSlot;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.bodySlot = bodySlot;
        this.sheetContent = sheetContent;
        this.fabSlot = fabSlot;
        this.sheetWidth = sheetWidth;
        this.enableDrag = enableDrag;
        this.sheetShape = sheetShape;
        this.sheetElevation = sheetElevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.dragEnabled = dragEnabled;
        this.scrimShape = scrimShape;
        this.scrimElevation = scrimElevation;
        this.sheetColor = sheetColor;
        this.scrimColor = scrimColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.tintColor = tintColor;
        this.snackbarSlot = snackbarSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be a Composer; any other type throws ClassCastException here,
        // before anything is forwarded.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before the call, so a stored changedFlags of 6 reaches k_2.w as 7,
        // and one of 7 stays 7; defaultFlags goes to k_2.w unchanged.
        int changedFlagsDoubled = k_2.w(this.changedFlags | 1);
        int defaultFlagsWrapped = k_2.w(this.defaultFlags);
        // The Composer goes in after snackbarSlot and before the two derived flag values, matching
        // the callee's trailing parameters.
        BottomSheetScaffoldKt.BottomSheetScaffold(this.topBarSlot, this.modifier, this.sheetState, this.bodySlot, this.sheetContent,
                this.fabSlot, this.sheetWidth, this.enableDrag, this.sheetShape, this.sheetElevation, this.containerColor,
                this.contentColor, this.minHeight, this.maxHeight, this.dragEnabled, this.scrimShape, this.scrimElevation,
                this.sheetColor, this.scrimColor, this.borderColor, this.shadowColor, this.tintColor, this.snackbarSlot, composer,
                changedFlagsDoubled, defaultFlagsWrapped);
        // Function2 must return an Object, and the forwarded call yields no value, so
        // Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
