/*
 * Zero-argument function that reads from a ComposableHolder transition and selects what to return
 * by its kind. Even kinds from 0 to 28 yield the target state's current value. Every other kind,
 * including odd ones, negatives and anything above 28, yields the current segment. Nothing is
 * cached, so each call reflects the holder's state at that moment.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;

import animation.ComposableHolder;

import kotlin.jvm.functions.Function0;

public final class TransitionLambda implements Function0 {

    /**
     * Only parity within 0..28 matters: kinds 0 and 1 behave exactly like 2 and 3, and so on.
     */
    public final int kind;

    public final ComposableHolder transition;

    public TransitionLambda(ComposableHolder transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    /**
     * The switch picks between just two reads, so adding a case changes nothing unless its body
     * differs.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // targetState is cast on every call, so it must be a MutableState or the cast
                // throws ClassCastException.
                return ((MutableState) this.transition.targetState).getValue();
            case 1:
                // getSegment runs on each invocation, so a segment change between calls is picked
                // up.
                return this.transition.getSegment();
            case 2:
                return ((MutableState) this.transition.targetState).getValue();
            case 3:
                return this.transition.getSegment();
            case 4:
                return ((MutableState) this.transition.targetState).getValue();
            case 5:
                return this.transition.getSegment();
            case 6:
                return ((MutableState) this.transition.targetState).getValue();
            case 7:
                return this.transition.getSegment();
            case 8:
                return ((MutableState) this.transition.targetState).getValue();
            case 9:
                return this.transition.getSegment();
            case 10:
                return ((MutableState) this.transition.targetState).getValue();
            case 11:
                return this.transition.getSegment();
            case 12:
                return ((MutableState) this.transition.targetState).getValue();
            case 13:
                return this.transition.getSegment();
            case 14:
                return ((MutableState) this.transition.targetState).getValue();
            case 15:
                return this.transition.getSegment();
            case 16:
                return ((MutableState) this.transition.targetState).getValue();
            case 17:
                return this.transition.getSegment();
            case 18:
                return ((MutableState) this.transition.targetState).getValue();
            case 19:
                return this.transition.getSegment();
            case 20:
                return ((MutableState) this.transition.targetState).getValue();
            case 21:
                return this.transition.getSegment();
            case 22:
                return ((MutableState) this.transition.targetState).getValue();
            case 23:
                return this.transition.getSegment();
            case 24:
                return ((MutableState) this.transition.targetState).getValue();
            case 25:
                return this.transition.getSegment();
            case 26:
                return ((MutableState) this.transition.targetState).getValue();
            case 27:
                return this.transition.getSegment();
            case 28:
                return ((MutableState) this.transition.targetState).getValue();
            // Catches 29 and every kind outside 0..28, such as 30 or -2, and returns the segment
            // even for even values.
            default:
                return this.transition.getSegment();
        }
    }
}
