/*
 * Builds a button composable bound to an event callback and a MutableState: variant 0 draws
 * TorteZoScreens.ReasonButton, and any other variant draws WhyCloseScreenKt.CloseReasonButton.
 * Both branches follow the same flow: skip through shouldExecute when allowed; otherwise fetch the
 * remembered click handler, rebuilding an EventDispatchLambda from onEvent and state when onEvent
 * has changed or nothing is stored yet.
 */
package app.ui.bank;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import zalvinix.ui.EventDispatchLambda;
import sydetia.ui.WhyCloseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateBoundComposable implements Function2 {
    public final int variant;
    public final Function1 onEvent;
    public final MutableState state;

    public StateBoundComposable(Function1 onEvent, MutableState state, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p1 and p2 are cast before the switch, so both variants fail the same way on wrong
        // argument types or a null p2.
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (variant) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 onEvent = this.onEvent;
                    boolean changed = composer.changed(onEvent);
                    Object onClick = composer.rememberedValue();
                    // The cache is keyed on onEvent alone; a new state object with the same
                    // onEvent does not rebuild the handler, which keeps the state it was built
                    // with.
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new EventDispatchLambda(onEvent, this.state, 16);
                        composer.updateRememberedValue(onClick);
                    }
                    TorteZoScreens.ReasonButton((Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 onEvent = this.onEvent;
                    boolean changed = composer.changed(onEvent);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same caching as variant 0, but the EventDispatchLambda gets 28 instead
                        // of 16; that number is passed through without being read here.
                        onClick = new EventDispatchLambda(onEvent, this.state, 28);
                        composer.updateRememberedValue(onClick);
                    }
                    WhyCloseScreenKt.CloseReasonButton((Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
