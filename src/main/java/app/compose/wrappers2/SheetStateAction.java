/*
 * Each instance is a no-argument callback bound to two MutableState objects and a mode, and each
 * invocation applies the update for that mode. Modes 0 to 2 read both states as Boolean, mode 3
 * sets the first to false and reads the second as an ElementState, and any other mode stores empty
 * TextFieldValues in both. A state holding another type makes the casts throw ClassCastException,
 * and a null Boolean fails on unboxing.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.MutableState;

import app.ui.elements.ElementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.TextFieldValues;
// Applies one of several updates to a pair of mutable states, chosen by mode.
public final class SheetStateAction implements Function0 {
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;

    public SheetStateAction(final MutableState firstState, final MutableState secondState, final int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Acts only when both are false, so a second call, or a call while either is
                // already true, changes nothing.
                if (!(Boolean)this.firstState.getValue() && !(Boolean)this.secondState.getValue()) {
                    this.firstState.setValue(true);
                    this.secondState.setValue(false);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Unconditional: whatever the previous values, the result is first false and
                // second true.
                this.firstState.setValue(false);
                this.secondState.setValue(true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Clears second only when first is about to turn off; e.g. true/true becomes
                // false/false, while false/true becomes true/true.
                if ((Boolean)this.firstState.getValue()) {
                    this.secondState.setValue(false);
                }

                MutableState first = this.firstState;
                first.setValue(!(Boolean)first.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.firstState.setValue(false);
                MutableState state = this.secondState;

                ElementState v;
                // Maps ACTIVE to DEFAULT and IN_USAGE to FILLED; any other value is written back
                // unchanged.
                switch ((ElementState)this.secondState.getValue()) {
                    case ACTIVE:
                        v = ElementState.DEFAULT;
                        break;
                    case IN_USAGE:
                        v = ElementState.FILLED;
                        break;
                    default:
                        v = (ElementState)this.secondState.getValue();
                }

                state.setValue(v);
                return Unit.INSTANCE;
            }
            default: {
                // Both states receive new TextFieldValue objects here, so this mode expects states of that
                // type rather than Boolean.
                this.firstState.setValue(TextFieldValues.empty());
                this.secondState.setValue(TextFieldValues.empty());
                return Unit.INSTANCE;
            }
        }
    }
}
