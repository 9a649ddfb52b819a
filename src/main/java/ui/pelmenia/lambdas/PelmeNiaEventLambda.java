/*
 * One-argument callback that wraps its argument in a new PelmeNiaEvent and sends it to the
 * fragment's view model. Variants 0 and 2 both send BluetoothHeadsetOn, variant 1 sends
 * SetSpeakerphoneOn, and any other value sends SetSymbolNumericKeypad with a character.
 */
package ui.pelmenia.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pelmenia.presentation.model.PelmeNiaEvent;
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment;

public final class PelmeNiaEventLambda implements Function1 {
    public final int variant;
    public final PelmeNiaFragment fragment;

    public PelmeNiaEventLambda(PelmeNiaFragment pelmeNiaFragment, int i) {
        this.variant = i;
        this.fragment = pelmeNiaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is unboxed as a Boolean, so a null or non-Boolean argument throws
                // before any event is sent.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.fragment.getViewModel().onEvent(new PelmeNiaEvent.BluetoothHeadsetOn(booleanValue));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.fragment.getViewModel().onEvent(new PelmeNiaEvent.SetSpeakerphoneOn(booleanValue2));
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.fragment.getViewModel().onEvent(new PelmeNiaEvent.BluetoothHeadsetOn(booleanValue3));
                return Unit.INSTANCE;
            default:
                // The default branch expects a Character, so using variant 3 or above where a
                // Boolean is passed fails with ClassCastException.
                char charValue = ((Character) obj).charValue();
                this.fragment.getViewModel().onEvent(new PelmeNiaEvent.SetSymbolNumericKeypad(charValue));
                return Unit.INSTANCE;
        }
    }
}
