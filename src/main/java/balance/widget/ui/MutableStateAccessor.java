/*
 * Performs one of several reads or writes on a single captured MutableState, the operation being
 * fixed by an index given at construction. Some indices set or toggle a boolean. Others return the
 * current value cast to List, Boolean, LayoutCoordinates, Pair or FormFieldValueModel.Text, so
 * each index needs the state to hold a value of the matching type, or the cast throws
 * ClassCastException.
 */
package balance.widget.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text.parcel.ErrorLogger2;

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel;

public final class MutableStateAccessor implements Function0 {
    /** Selects which action is performed on the state. */
    public final int $expandedParcel;
    public final MutableState $expanded$delegate;

    public MutableStateAccessor(MutableState mutableState, int i) {
        this.$expandedParcel = i;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 5 and 6 set true, 7 sets false, and 3, 4 and 10 flip the stored boolean, for
        // example from true to false; any value above 11 or below 0 takes the default.
        switch (this.$expandedParcel) {
            case 0:
                this.$expanded$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1: {
                State state = this.$expanded$delegate;
                // Only this branch checks the state itself for null and returns null in that case;
                // the other branches throw NullPointerException on a null state.
                return state != null ? (List) state.getValue() : null;
            }
            case 2:
                return (Boolean) this.$expanded$delegate.getValue();
            case 3: {
                MutableState state = this.$expanded$delegate;
                // Unboxing the current value throws NullPointerException if the state holds null,
                // so it must already contain a Boolean before a toggle.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState state = this.$expanded$delegate;
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
            case 5:
                this.$expanded$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.$expanded$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$expanded$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8: {
                LayoutCoordinates value = (LayoutCoordinates) this.$expanded$delegate.getValue();
                // A null value makes ErrorLogger2.fail run, and should that call return,
                // KotlinNothingValueException is thrown, so this branch never returns null.
                if (value == null) {
                    ErrorLogger2.fail("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 9: {
                LayoutCoordinates value = (LayoutCoordinates) this.$expanded$delegate.getValue();
                if (value == null) {
                    ErrorLogger2.fail("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 10: {
                MutableState state = this.$expanded$delegate;
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
            case 11:
                return (Pair) this.$expanded$delegate.getValue();
            default:
                // Any index from 12 upward, or any negative index, lands here; as with the Pair,
                // List and Boolean casts, a null value passes the cast and is returned as null.
                return (FormFieldValueModel.Text) this.$expanded$delegate.getValue();
        }
    }
}
