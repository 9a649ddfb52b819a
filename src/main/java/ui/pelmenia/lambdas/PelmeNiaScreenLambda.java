/*
 * Renders the call screen in two nested Compose steps chosen by the variant. Variant 0 draws a
 * Vienna surface whose content is variant 1. Every other variant reads the call state from the
 * view model's LiveData and calls CallScreen. Nine callbacks are remembered per fragment, six
 * PelmeNiaActionLambda variants and three PelmeNiaEventLambda variants, each bound to one
 * CallScreen parameter. Both steps skip their work when shouldExecute returns false.
 */
package ui.pelmenia.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.call.ui.PelmeNiaScreenKt;

import ru.telvoro.pelmenia.presentation.model.PelmeNiaState;
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

public final class PelmeNiaScreenLambda implements Function2 {
    public final int variant;
    public final PelmeNiaFragment fragment;

    public PelmeNiaScreenLambda(PelmeNiaFragment pelmeNiaFragment, int i) {
        this.variant = i;
        this.fragment = pelmeNiaFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With flags 2 the check passes false and 0, and with flags 3 it passes true and
                // 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested step is built with the same fragment, so the surface's content
                    // acts on it too.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1146192770, new PelmeNiaScreenLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 runs this branch.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    PelmeNiaFragment pelmeNiaFragment = this.fragment;
                    // PelmeNiaState.Init is supplied as the starting value alongside the view
                    // model's state(). The screen always receives a non-cast-failing
                    // PelmeNiaState.
                    PelmeNiaState callState = (PelmeNiaState) CommonFactories.rememberLiveDataStateOf(pelmeNiaFragment.getViewModel().state(), PelmeNiaState.Init.INSTANCE.invoke(), composer2, 0).getValue();
                    // changedInstance and rememberedValue are called once per callback, in this
                    // order, because each rememberedValue call reads the next remembered slot.
                    // Adding, removing or reordering a block shifts which stored object each later
                    // block sees.
                    boolean changedBack = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedBack = composer2.rememberedValue();
                    // The empty marker is fetched once and compared by identity in all nine
                    // checks.
                    Object empty = Composer.Companion.getEmpty();
                    // All nine callbacks follow this pattern: a new lambda is built only when J
                    // returns true for the fragment or H returns Composer.Companion.getEmpty(), else the earlier instance is
                    // reused. The nine blocks run in a fixed order, and no branch skips any of
                    // them.
                    if (changedBack || rememberedBack == empty) {
                        // Variant 0 gives the back-click action. Variants 0 to 5 in the next
                        // blocks map to back, end call, mute, show keypad, hide keypad and toggle
                        // speakerphone.
                        rememberedBack = new PelmeNiaActionLambda(pelmeNiaFragment, 0);
                        composer2.updateRememberedValue(rememberedBack);
                    }
                    Function0<Unit> onBackClick = (Function0) rememberedBack;
                    boolean changedEndCall = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedEndCall = composer2.rememberedValue();
                    if (changedEndCall || rememberedEndCall == empty) {
                        rememberedEndCall = new PelmeNiaActionLambda(pelmeNiaFragment, 1);
                        composer2.updateRememberedValue(rememberedEndCall);
                    }
                    Function0<Unit> onEndCall = (Function0) rememberedEndCall;
                    boolean changedMute = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedMute = composer2.rememberedValue();
                    if (changedMute || rememberedMute == empty) {
                        rememberedMute = new PelmeNiaActionLambda(pelmeNiaFragment, 2);
                        composer2.updateRememberedValue(rememberedMute);
                    }
                    Function0<Unit> onMicrophoneMute = (Function0) rememberedMute;
                    boolean changedShowKeypad = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedShowKeypad = composer2.rememberedValue();
                    if (changedShowKeypad || rememberedShowKeypad == empty) {
                        rememberedShowKeypad = new PelmeNiaActionLambda(pelmeNiaFragment, 3);
                        composer2.updateRememberedValue(rememberedShowKeypad);
                    }
                    Function0<Unit> onShowKeypad = (Function0) rememberedShowKeypad;
                    boolean changedHideKeypad = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedHideKeypad = composer2.rememberedValue();
                    if (changedHideKeypad || rememberedHideKeypad == empty) {
                        rememberedHideKeypad = new PelmeNiaActionLambda(pelmeNiaFragment, 4);
                        composer2.updateRememberedValue(rememberedHideKeypad);
                    }
                    Function0<Unit> onHideKeypad = (Function0) rememberedHideKeypad;
                    boolean changedToggleSpeaker = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedToggleSpeaker = composer2.rememberedValue();
                    if (changedToggleSpeaker || rememberedToggleSpeaker == empty) {
                        rememberedToggleSpeaker = new PelmeNiaActionLambda(pelmeNiaFragment, 5);
                        composer2.updateRememberedValue(rememberedToggleSpeaker);
                    }
                    Function0<Unit> onToggleSpeaker = (Function0) rememberedToggleSpeaker;
                    boolean changedSpeakerphone = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedSpeakerphone = composer2.rememberedValue();
                    if (changedSpeakerphone || rememberedSpeakerphone == empty) {
                        // Variant 1 sends SetSpeakerphoneOn with the Boolean that CallScreen
                        // passes.
                        rememberedSpeakerphone = new PelmeNiaEventLambda(pelmeNiaFragment, 1);
                        composer2.updateRememberedValue(rememberedSpeakerphone);
                    }
                    Function1 onSpeakerphoneChange = (Function1) rememberedSpeakerphone;
                    boolean changedBluetooth = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedBluetooth = composer2.rememberedValue();
                    if (changedBluetooth || rememberedBluetooth == empty) {
                        // Variant 2 sends BluetoothHeadsetOn, the same event variant 0 sends; only
                        // variant 2 is used in this file.
                        rememberedBluetooth = new PelmeNiaEventLambda(pelmeNiaFragment, 2);
                        composer2.updateRememberedValue(rememberedBluetooth);
                    }
                    Function1 onBluetoothChange = (Function1) rememberedBluetooth;
                    boolean changedSymbol = composer2.changedInstance(pelmeNiaFragment);
                    Object rememberedSymbol = composer2.rememberedValue();
                    if (changedSymbol || rememberedSymbol == empty) {
                        // Variant 3 falls to the default branch and sends SetSymbolNumericKeypad,
                        // so CallScreen must pass a Character to this callback.
                        rememberedSymbol = new PelmeNiaEventLambda(pelmeNiaFragment, 3);
                        composer2.updateRememberedValue(rememberedSymbol);
                    }
                    // Argument order matters: the six Function0 callbacks share a type, as do the
                    // three Function1 callbacks, so a swap compiles but wires the wrong event.
                    // Null goes to the second parameter and 0 is the final int.
                    PelmeNiaScreenKt.CallScreen(callState, null, onBackClick, onEndCall, onMicrophoneMute, onShowKeypad, onHideKeypad, onToggleSpeaker, onSpeakerphoneChange, onBluetoothChange, (Function1) rememberedSymbol, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
