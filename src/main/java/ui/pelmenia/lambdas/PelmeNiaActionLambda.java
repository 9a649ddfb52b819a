/*
 * Zero-argument callback that turns a user action into one PelmeNiaEvent sent to the fragment's
 * view model. The variant picks the event: 0 back, 1 end call, 2 microphone mute, 3 show keypad, 4
 * hide keypad, and any other value toggles the speakerphone. The view model is fetched on each
 * call, not at construction.
 */
package ui.pelmenia.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.pelmenia.presentation.model.PelmeNiaEvent;
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment;

public final class PelmeNiaActionLambda implements Function0 {
    public final int variant;
    public final PelmeNiaFragment fragment;

    public PelmeNiaActionLambda(PelmeNiaFragment pelmeNiaFragment, int i) {
        this.variant = i;
        this.fragment = pelmeNiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each case sends a shared INSTANCE event and returns Unit, so repeated calls send
                // the same object.
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.EndCall.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.SetMicrophoneMute.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.ShowNumericKeypad.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.HideNumericKeypad.INSTANCE);
                return Unit.INSTANCE;
            // Any variant of 5 or more, or below 0, toggles the speakerphone.
            default:
                this.fragment.getViewModel().onEvent(PelmeNiaEvent.ToggleSpeakerphone.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
