/*
 * Acts as a four-argument composable body that receives two ints, a Composer and a changed-flags
 * int, and lays out a bottom-sheet scaffold for point selection. It first records in the flags
 * whether each int changed, then, unless skipped, writes both ints into the index states and
 * builds four remembered slots from the held states and callbacks. The slots, sheetState, both
 * ints and a flag derived from loading go to ScreenComposables.BottomSheetScaffold. Fields are set
 * once in the constructor and only read in invoke.
 */
package app.composables2;

import app.ui.compose.ScreenContentLambda9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import accountselection.ui.ScreenContentRenderer;
import app.cache.state.ComposerUtils;
import app.compose.host.LauncherCallback;
import app.delivery.mapsheet.ToggleStateComposable;
import delivery.pointselection.PointSelectionViewState;
import app.bottomsheet4.l_2;
import ui.blockcard.ComposableScreenLambda;
import app.cache.state.ComposableLambda;

public final class ExpandableSectionContent implements Function4 {

    /**
     * Apart from startIndex, endIndex, sheetState and viewState, every field is only handed on to
     * one of the four slot lambdas built in invoke.
     */
    public final MutableFloatState bottomFloatState;
    public final MutableFloatState headerFloatState;
    public final MutableIntState startIndex;
    public final MutableIntState endIndex;
    public final MutableState contentState;
    public final MutableState toggleState;

    public final LauncherCallback launcher;
    public final l_2 sheetState;
    public final Function0 bottomCallback;
    public final PointSelectionViewState viewState;

    public final Function0 firstContentCallback;
    public final Function0 secondContentCallback;
    public final Function0 thirdContentCallback;
    public final Function0 fourthContentCallback;
    public final ComposableLambda contentLambda;

    public ExpandableSectionContent(PointSelectionViewState viewState, l_2 sheetState, MutableIntState startIndex,
            MutableIntState endIndex, MutableFloatState headerFloatState, ComposableLambda contentLambda,
            Function0 firstContentCallback, Function0 secondContentCallback, Function0 thirdContentCallback,
            Function0 fourthContentCallback, MutableState contentState, LauncherCallback launcher,
            MutableState toggleState, Function0 bottomCallback, MutableFloatState bottomFloatState) {
        this.viewState = viewState;
        this.sheetState = sheetState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.headerFloatState = headerFloatState;
        this.contentLambda = contentLambda;
        this.firstContentCallback = firstContentCallback;
        this.secondContentCallback = secondContentCallback;
        this.thirdContentCallback = thirdContentCallback;
        this.fourthContentCallback = fourthContentCallback;
        this.contentState = contentState;
        this.launcher = launcher;
        this.toggleState = toggleState;
        this.bottomCallback = bottomCallback;
        this.bottomFloatState = bottomFloatState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = ((Integer) p0).intValue();
        int i2 = ((Integer) p1).intValue();
        Composer composer = (Composer) p2;
        int i3 = ((Integer) p3).intValue();
        // When the field masked by 6 is still 0, the composer is asked whether i changed: 4 is
        // or-ed in if so, 2 if not; or-ing i4 back adds nothing because it is 0 here.
        int i4 = i3 & 6;
        if (i4 == 0) {
            i3 |= (composer.changed(i) ? 4 : 2) | i4;
        }
        // Same for i2 in the field masked by 48: 32 when changed, 16 otherwise, so i3 = 0 with
        // both ints unchanged becomes 18.
        int i5 = i3 & 48;
        if (i5 == 0) {
            i3 |= composer.changed(i2) ? 32 : 16;
        }
        // The first argument is false only when i3 & 147 equals 146, so the value 18 also needs
        // the caller to have set 128 for that.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // With i = 3 and i2 = 5, startIndex receives 3 and endIndex receives 8; these writes
            // happen on every executed pass, before any slot is built.
            this.startIndex.i(i);
            this.endIndex.i(i + i2);
            PointSelectionViewState pointSelectionViewState = this.viewState;
            // The flag is false while the nearest point is loading.
            boolean z = !pointSelectionViewState.isNearestPointLoading();
            // Each slot gets its own fixed numeric key and a fresh lambda object; the four keys
            // differ.
            ComposableLambda headerSlot = ComposerUtils.rememberUpdatedFunction(1333472227, new ScreenContentRenderer(17, pointSelectionViewState, this.headerFloatState), (Composer) composer);
            ComposableLambda contentSlot = ComposerUtils.rememberUpdatedFunction(213630525, new ScreenContentLambda9(this.contentLambda, pointSelectionViewState, this.firstContentCallback, this.secondContentCallback, this.thirdContentCallback, this.fourthContentCallback, this.contentState), (Composer) composer);
            ComposableLambda toggleSlot = ComposerUtils.rememberUpdatedFunction(452496958, new ToggleStateComposable(this.launcher, this.toggleState, 1), (Composer) composer);
            ComposableLambda bottomSlot = ComposerUtils.rememberUpdatedFunction(691363391, new ComposableScreenLambda(pointSelectionViewState, this.bottomCallback, this.bottomFloatState, 14), (Composer) composer);
            // Shifting by 18 moves i's bits 2, 4 and 8 into mask 3670016 and i2's bits 16, 32 and
            // 64 into mask 29360128. With i3 = 18 this gives 524288 + 28080 + 4194304 = 4746672.
            int i6 = i3 << 18;
            ScreenComposables.BottomSheetScaffold(this.sheetState, headerSlot, contentSlot, toggleSlot, bottomSlot, null, i, i2, null, z, (Composer) composer, (i6 & 3670016) | 28080 | (i6 & 29360128));
        } else {
            // When skipped, neither index state is written in this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
