/*
 * Draws a bottom sheet scaffold as a Compose function of two ints, a Composer and change flags.
 * The constructor stores a view state, seven callbacks, several mutable states, a header lambda, a
 * footer callback and a RequestGate. invoke merges the caller's flags with composer.changed
 * checks. When the body runs, it passes i and i + i2 to the two int states and calls
 * MapScaffoldKt.bottomSheetScaffold with five remembered slot lambdas built from those fields. The
 * boxed invoke unboxes its arguments and delegates to the int version.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.bottomsheet4.ScaffoldState;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.compose.host.LauncherCallback;
import app.compose.screens4.StepContentLambda;
import app.compose7.RequestGate;
import app.delivery.state.PointSelectionViewState;
import app.gift.ui2.ComposableScreenLambda;
import app.ui.helpers.ScreenContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import pdfviewer.ui.ComposeLambdaWrapper;

public final class SettingsScreenContent implements Function4<Integer, Integer, Composer, Integer, Unit> {
    public final PointSelectionViewState $model;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onClose;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onRetry;
    public final Function0<Unit> $onSelect;
    public final MutableFloatState $progress;
    public final MutableIntState $selectedIndex;
    public final ScaffoldState $scaffoldState;
    public final RequestGate $this_run;
    public final ComposableLambda $header;
    public final MutableState<Boolean> $expanded;
    public final LauncherCallback $footer;
    public final MutableState<Boolean> $visible;
    public final MutableFloatState $alpha;
    public final MutableIntState $pageOffset;

    /**
     * Arguments arrive in a different order from the field list. For example, the second
     * MutableIntState becomes $pageOffset, the fifth and sixth callbacks become $onSelect and
     * $onClose, and the last argument becomes $this_run.
     */
    public SettingsScreenContent(PointSelectionViewState pointSelectionViewState, ScaffoldState scaffoldState, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableFloatState mutableFloatState, ComposableLambda composableLambda, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, MutableState<Boolean> mutableState, LauncherCallback launcherCallback, MutableState<Boolean> mutableState2, Function0<Unit> function06, Function0<Unit> function07, MutableFloatState mutableFloatState2, RequestGate requestGate) {
        this.$model = pointSelectionViewState;
        this.$scaffoldState = scaffoldState;
        this.$selectedIndex = mutableIntState;
        this.$pageOffset = mutableIntState2;
        this.$progress = mutableFloatState;
        this.$header = composableLambda;
        this.$onBack = function0;
        this.$onConfirm = function02;
        this.$onCancel = function03;
        this.$onRetry = function04;
        this.$onDismiss = function05;
        this.$expanded = mutableState;
        this.$footer = launcherCallback;
        this.$visible = mutableState2;
        this.$onSelect = function06;
        this.$onClose = function07;
        this.$alpha = mutableFloatState2;
        this.$this_run = requestGate;
    }

    @Override // kotlin.jvm.functions.Function4
    public /* bridge */ Unit invoke(Integer num, Integer num2, Composer composer, Integer num3) {
        invoke(num.intValue(), num2.intValue(), composer, num3.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, int i2, Composer composer, int i3) {
        int i4;
        // When the caller gave no flags for i (bits 1–2), 4 or 2 is taken from composer.changed(i).
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        // The same is done for i2 in the 48 mask: 32 when composer.changed(i2) is true, 16 when it
        // is false.
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        // The second argument is false only when i4 & 147 equals 146. Otherwise the body runs, and
        // composer.skipToGroupEnd() is the fallback.
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // $selectedIndex gets i and $pageOffset gets the sum. For example, i = 3 and i2 = 2
            // give 5.
            this.$selectedIndex.i(i);
            this.$pageOffset.i(i + i2);
            // The index and count change flags are shifted into the scaffold's parameter slots.
            MapScaffoldKt.bottomSheetScaffold(this.$scaffoldState, ComposerUtils.rememberUpdatedFunction(-1508636037, new ScreenContentLambda(9, this.$model, this.$progress), composer), ComposerUtils.rememberUpdatedFunction(-852227615, new ComposableScreenLambda(this.$header, this.$model, this.$onBack, this.$onConfirm, this.$onCancel, this.$onRetry, this.$onDismiss, this.$expanded, 3), composer), ComposerUtils.rememberUpdatedFunction(126120512, new ToggleStateComposable(this.$footer, this.$visible, 0), composer), ComposerUtils.rememberUpdatedFunction(1104468639, new ComposeLambdaWrapper(this.$model, this.$onSelect, this.$onClose, this.$alpha, 16), composer), ComposerUtils.rememberUpdatedFunction(-549648692, new StepContentLambda(this.$this_run, 3), composer), i, i2, null, this.$model.isNearestPointLoading ? false : true, composer, ((i4 << 18) & 3670016) | 224688 | ((i4 << 18) & 29360128));
            // Returning here keeps skipToGroupEnd for the path where shouldExecute returned false.
            return;
        }
        composer.skipToGroupEnd();
    }
}
