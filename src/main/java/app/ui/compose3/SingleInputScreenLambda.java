/*
 * Turns a Compose (composer, changed) call into one of three single-input-screen renderings,
 * chosen by variant. Variants 0 and 2 call SingleInputScreen and SingleInputScreenContent with
 * flags from the constant 1. Variant 1 draws the footer button inline. It first asks the composer
 * whether to run, then builds a full-width padded modifier and reads the footer text and saving
 * state. It also remembers the click action, keyed on the event callback.
 */
package app.ui.compose3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.ui.compose12.UiHelpers;
import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState;

public final class SingleInputScreenLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final SingleInputScreenState state;

    public final Function1 onEvent;

    /**
     * The changed argument is not stored; variants 0 and 2 use the constant 1 instead.
     */
    public SingleInputScreenLambda(SingleInputScreenState singleInputScreenState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = singleInputScreenState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SingleInputScreenComposables.SingleInputScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                // An incoming changed of 2 makes the first argument false with low bit 0; 3 makes
                // it true with low bit 1. A false result skips the group instead of rebuilding the
                // button.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    float padding = 24;
                    Modifier paddingHorizontal = j2_2.o(b3_2.d(j_2.b, 1.0f), padding, 0.0f, 2);
                    // Resolves the footer text from the state's resource id through the composer.
                    String text = StringResources.stringResource(composer, this.state.getButtonFooterTextResId());
                    boolean saving = this.state.isSaving();
                    // enabled is the negation of the saving flag, so when isSaving turns true the
                    // button is disabled and shows its saving state together.
                    boolean enabled = !this.state.isSaving();
                    // Checks whether the event callback differs from the one the composer recorded
                    // last time; together with the empty check it decides whether the remembered
                    // action must be rebuilt.
                    boolean changed = composer.changed(this.onEvent);
                    Object remembered = composer.rememberedValue();
                    // A new EventDispatchAction is built and stored through B only when q returns
                    // true or H returns Composer.Companion.getEmpty(). Otherwise the object already returned by H is passed
                    // to the button again.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventDispatchAction(9, this.onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to Function0 and wraps the event callback. The
                    // trailing integers are fixed arguments to TorleVia.
                    UiHelpers.TorleVia(text, (Function0) remembered, paddingHorizontal, enabled, false, saving, null, null, null, composer, 384, 936);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SingleInputScreenComposables.SingleInputScreenContent(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Yields variant 1, the inline footer-button path.
     */
    public SingleInputScreenLambda(SingleInputScreenState singleInputScreenState, Function1 onEvent) {
        this.variant = 1;
        this.state = singleInputScreenState;
        this.onEvent = onEvent;
    }
}
