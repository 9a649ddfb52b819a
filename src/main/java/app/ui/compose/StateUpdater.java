/*
 * Writes a stored string into a MutableState when invoked, either as plain text or as a text field
 * value. Selector 0 stores the string itself and does nothing when it is null. Any other selector
 * stores a TextFieldValue built from the string, with both selection bounds at its length.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.TextFieldValues;

public final class StateUpdater implements Function0 {
    // Selects whether the raw text or a text field value with the cursor at the end is stored.
    public final int selector;
    public final String text;
    public final MutableState state;

    public StateUpdater(String string, MutableState mutableState, int n) {
        this.selector = n;
        this.text = string;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.selector;
        switch (n) {
            default: {
                String string2 = this.text;
                // For "abc" the length is 3, so both bounds are 3; the text must be non-null on
                // this path, or length() throws.
                int length = string2.length();
                TextFieldValue textFieldValue = TextFieldValues.of(string2, length, length);
                this.state.setValue(textFieldValue);
                break;
            }
            case 0: {
                Comparable comparable = this.text;
                // A null text leaves the state holding its previous value.
                if (comparable != null) {
                    this.state.setValue(comparable);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
