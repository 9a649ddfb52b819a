/*
 * Renders one of three pieces of the accruals screen as a composable lambda that takes a Composer
 * and an Integer of change flags. The index field picks the branch: 0 delegates to
 * AccrualsScreen.Content, 1 draws a full-width text button only when the state is a Subscriptions
 * state, and any other value delegates to AccrualsScreen.Layout. The state and the onEvent
 * callback are fixed at construction and passed unchanged to whatever the branch calls.
 */
package accruals.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;

import app.ui.compose12.UiHelpers;

import app.utils.StringResources;

import accruals.AccrualsStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.presentation.model.AccrualsViewState;

public final class AccrualsStateLambda implements Function2 {
    public final int index;
    public final AccrualsViewState state;
    public final Function1 onEvent;

    /**
     * Hard-wires index to 1, so this constructor always yields the Subscriptions button branch.
     */
    public AccrualsStateLambda(AccrualsViewState accrualsViewState, Function1 function1) {
        this.index = 1;
        this.state = accrualsViewState;
        this.onEvent = function1;
    }

    // The third argument is not used.
    public AccrualsStateLambda(AccrualsViewState accrualsViewState, Function1 function1, int i, int i2) {
        // The fourth argument becomes the selector, so every value other than 0 and 1 falls to the
        // Layout branch.
        this.index = i2;
        this.state = accrualsViewState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The incoming flags are read but not forwarded; Content receives the value of
                // k_2.w(1) instead.
                int updatedFlags = k_2.w(1);
                AccrualsScreen.Content(this.state, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // The body runs unless the low two bits of flags equal 2 and the composer allows a
                // skip, so flags 3 or 0 always run. A skipped body must call skipToGroupEnd to
                // keep the composition in step.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AccrualsViewState accrualsViewState = this.state;
                    if (accrualsViewState instanceof AccrualsViewState.Subscriptions) {
                        // Each branch uses its own group key, so switching between Subscriptions
                        // and any other state replaces the group instead of reusing the other
                        // branch's slots.
                        composer2.startReplaceGroup(-1072114598);
                        Modifier fillWidth = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                        float horizontalPadding = 24;
                        float verticalPadding = 16;
                        Modifier buttonModifier = j2_2.k(j2_2.p(fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
                        String buttonText = StringResources.stringResource(composer2, AccrualsStrings.accruals_v2_receive_other_bills_button);
                        DefaultTorleViaAppearance appearance = TorleViaDefaults.defaultAppearance(null, 0L, null, composer2, 0, 7);
                        boolean changed = composer2.changed(this.onEvent);
                        Object remembered = composer2.rememberedValue();
                        // The click action is rebuilt only when onEvent changes or nothing is
                        // stored yet, so recompositions reuse one callback object.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new EventDispatchAction(4, this.onEvent);
                            composer2.updateRememberedValue(remembered);
                        }
                        UiHelpers.ViennaTextButton(buttonText, (Function0) remembered, buttonModifier, false, false, false, null, appearance, null, composer2, 0, 760);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1071646157);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedFlags2 = k_2.w(1);
                AccrualsScreen.Layout(this.state, this.onEvent, composer3, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
