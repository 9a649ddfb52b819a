/*
 * Composable body for the scaffold's slots. When composition must run, it wraps the sheet settings
 * into a remembered SwipeableSheet lambda and the bottom button into a remembered
 * DispatchingComposeLambda. It then hands both, with the stored top bar, body and fab, to
 * BottomSheetContainer. Otherwise it skips the group. The sheet's current-value MutableState is
 * read from the shared ScaffoldState on each run.
 */
package app.bottomsheet4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.cache.state.ComposerUtils;
import app.compose.lambda2.DispatchingComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;

public final class ScaffoldSlotsContent implements Function2 {
    public final ScaffoldState sheetState;
    public final ComposableLambda topBarSlot;
    public final Function2 bodyContent;
    public final ComposableLambda fabSlot;
    public final int slotMask;
    public final int sheetMask;
    public final float tonalElevation;
    public final int shapeFlags;
    public final boolean enableDrag;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final MutableState peekState;
    public final ComposableLambda snackbarSlot;
    public final ComposableLambda bottomButtonSlot;

    public ScaffoldSlotsContent(ScaffoldState sheetState, ComposableLambda topBarSlot, Function2 bodyContent , ComposableLambda fabSlot, int slotMask, int sheetMask, float tonalElevation, int shapeFlags, boolean enableDrag, Modifier modifier, Shape shape, long containerColor, long contentColor, float borderWidth, MutableState peekState, ComposableLambda snackbarSlot, ComposableLambda bottomButtonSlot) {
        this.sheetState = sheetState;
        this.topBarSlot = topBarSlot;
        this.bodyContent = bodyContent;
        this.fabSlot = fabSlot;
        this.slotMask = slotMask;
        this.sheetMask = sheetMask;
        this.tonalElevation = tonalElevation;
        this.shapeFlags = shapeFlags;
        this.enableDrag = enableDrag;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.peekState = peekState;
        this.snackbarSlot = snackbarSlot;
        this.bottomButtonSlot = bottomButtonSlot;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject; int changed = (Integer) changedFlags;
        // The first argument is false only when the low two bits of changed equal 2, for example
        // changed 2 or 6; values 0, 1 and 3 give true. Bit 0 of changed is passed as the flags
        // value.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScaffoldState scaffoldState = this.sheetState;
            // The MutableState object itself is passed on, not its current value.
            MutableState sheetValueState = scaffoldState.bottomSheetState.currentValue;
            // Each run creates a new SwipeableSheet from this instance's fields and passes it to
            // rememberUpdatedFunction. The two calls use different integer keys, and slotMask also
            // goes to BottomSheetContainer below.
            ComposableLambda sheetContentSlot = ComposerUtils.rememberUpdatedFunction(-1366492227,
                    new SwipeableSheet(tonalElevation, slotMask, shapeFlags, scaffoldState, enableDrag, modifier, shape, containerColor, contentColor, borderWidth, peekState, snackbarSlot),
                    composer);
            ComposableLambda bottomButtonContent = ComposerUtils.rememberUpdatedFunction(733424671,
                    new DispatchingComposeLambda(8, bottomButtonSlot, scaffoldState), composer);
            // Argument order is top bar, sheet, body, bottom button and fab, then the two masks,
            // the sheet value state, the Composer and a fixed changed value.
            BottomSheetScaffoldKt.BottomSheetContainer(
                    topBarSlot,
                    sheetContentSlot,
                    bodyContent,
                    bottomButtonContent,
                    fabSlot,
                    slotMask, sheetMask, sheetValueState, composer, 24960);
        } else {
            // Taken when shouldExecute returns false; no lambdas are built and the container is
            // not called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
