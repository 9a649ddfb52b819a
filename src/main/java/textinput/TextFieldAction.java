package textinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.input.TextFieldValue;
/**
 * The callback receives a TextFieldValue for action 0 and a String for any other id, so it must accept the
 * type matching the id it was built with.
 */
public final class TextFieldAction implements Function0 {
    public final int actionId;
    public final Function1 callback;
    public final TextFieldValue textFieldValue;

    public TextFieldAction(int i, Function1 function1, TextFieldValue textFieldValue) {
        this.actionId = i;
        this.callback = function1;
        this.textFieldValue = textFieldValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Passes on a copy of the value with empty text.
                TextFieldValue clearedValue = TextFieldValue.a(this.textFieldValue, "", 0L, 6);
                this.callback.invoke(clearedValue);
                return Unit.INSTANCE;
            default:
                // Passes on the current text only.
                String text = this.textFieldValue.getText();
                this.callback.invoke(text);
                return Unit.INSTANCE;
        }
    }
}
