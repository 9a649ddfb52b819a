/*
 * Runs one of two no-argument actions chosen by kind. Kind 0, and any kind other than 1, resets a
 * text input: it clears the text, error and result states and clears an extra state when a
 * provider is present. Kind 1 decides after a drag whether an animated offset has passed half of a
 * threshold and launches one of two suspend actions in the given scope. The two constructors fill
 * the same five fields with different meanings, so each kind depends on being built by its
 * matching constructor.
 */
package app.ui.compose;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.core.Animatable;
import app.analytics6.SuspendActionLambda;
import app.coroutines12.CoroutineLauncher;
import app.coroutines3.MultiCaseSuspendLambda;
import androidx.compose.ui.text.AnnotatedString;

import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ResetStateAction
implements Function0 {
    /**
     * Any value other than 0 or 1 takes the default branch, which does the same resets as kind 0.
     */
    public final int kind;
    public final Object textState;
    public final Object errorState;
    public final Object provider;
    public final MutableState clearState;
    public final Object resultState;

    /**
     * Parameters arrive as text, error, provider, clear, result, then kind, which differs from the
     * field declaration order.
     */
    public ResetStateAction(MutableState textState, MutableState errorState, Object provider, MutableState clearState, MutableState resultState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.errorState = errorState;
        this.provider = provider;
        this.clearState = clearState;
        this.resultState = resultState;
    }

    /**
     * Always sets kind 1 and stores the animation objects in the text-named fields: the animatable
     * in textState, the scope in errorState, the offset in clearState, and the two actions in
     * resultState and provider.
     */
    public ResetStateAction(Animatable animatable, CoroutineScope scope, MutableFloatState offsetState, Function0 onPastThreshold, Function0 onBelowThreshold) {
        this.kind = 1;
        this.textState = animatable;
        this.errorState = scope;
        this.clearState = offsetState;
        this.resultState = onPastThreshold;
        this.provider = onBelowThreshold;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                MutableState textState = (MutableState)this.textState;
                MutableState errorState = (MutableState)this.errorState;
                // Here the provider is cast to the passportupdatingv2 provider class, while kind 0
                // uses the talsara one. Either way it is only tested for null.
                ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider provider = (ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider)this.provider;
                MutableState resultState = (MutableState)this.resultState;
                textState.setValue(new TextFieldValue(6, 0L, ""));
                errorState.setValue(new AnnotatedString(""));
                // With no provider, clearState is left untouched, whatever it holds.
                if (provider != null) {
                    MutableState clearState = this.clearState;
                    // The write is skipped when the state already holds null.
                    if (clearState.getValue() != null) {
                        clearState.setValue(null);
                    }
                }
                resultState.setValue(new TextFieldValue(6, 0L, ""));
                return Unit.INSTANCE;
            }
            case 0: {
                MutableState textState = (MutableState)this.textState;
                MutableState errorState = (MutableState)this.errorState;
                NoteBasedOnInputProvider provider = (NoteBasedOnInputProvider)this.provider;
                MutableState resultState = (MutableState)this.resultState;
                // Text and result each get a separate new TextFieldValue(6, 0L, ""), and the error text
                // becomes an empty AnnotatedString.
                textState.setValue(new TextFieldValue(6, 0L, ""));
                errorState.setValue(new AnnotatedString(""));
                // The extra state is cleared only when a provider was supplied and the state is
                // not already null.
                if (provider != null) {
                    MutableState clearState = this.clearState;
                    if (clearState.getValue() != null) {
                        clearState.setValue(null);
                    }
                }
                // Reset last, after the error and the optional clear state.
                resultState.setValue(new TextFieldValue(6, 0L, ""));
                return Unit.INSTANCE;
            }
            case 1: {
                Animatable animatable3 = (Animatable)this.textState;
                CoroutineScope scope = (CoroutineScope)this.errorState;
                // Kind 1 reads its fields with the second constructor's layout; built with the
                // first constructor, the Animatable cast would throw ClassCastException.
                FloatState offsetState = (MutableFloatState)this.clearState;
                Function0 onPastThreshold = (Function0)this.resultState;
                Function0 onBelowThreshold = (Function0)this.provider;
                // Past half of the measured extent the first action runs, otherwise the second one
                if (((Number)animatable3.getValue()).floatValue() <= -offsetState.b() / 2.0f) {
                    // The first branch's suspend lambda also receives the offset state, and 12
                    // selects its case.
                    CoroutineLauncher.launch(scope, null, null, new MultiCaseSuspendLambda(animatable3, onPastThreshold, offsetState, null, 12), 3);
                } else {
                    // The second branch's lambda gets only the animatable and its action, with 29
                    // selecting its case.
                    CoroutineLauncher.launch(scope, null, null, new SuspendActionLambda(animatable3, onBelowThreshold, null, 29), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
