/*
 * Collects form-field text values from a flow and pushes each into two Compose states held by the
 * collector. Each emitted text becomes the field's editable value with the cursor placed after the
 * last character, and its description becomes an annotated string. Null emissions change neither
 * state.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.compose.TextFieldValues;
import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.talsara.presentation.model.FormFieldValueModel;
import androidx.compose.ui.text.AnnotatedString;

public final class TextValueCollector implements FlowCollector {
    public final MutableState descriptionState;
    public final MutableState valueState;

    public TextValueCollector(MutableState valueState, MutableState descriptionState) {
        this.valueState = valueState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FormFieldValueModel.Text text = (FormFieldValueModel.Text) value;
        // A null emission is skipped, so both states keep their previous values.
        if (text != null) {
            TextFieldValue textFieldValue = TextFieldValues.of(text.getValue(), 0, 0);
            // For text "abc" the length is 3, so the stored selection spans 3 to 3, which is a
            // collapsed cursor after "c".
            int length = textFieldValue.getText().length();
            // Places the cursor at the end of the text.
            this.valueState.setValue(TextFieldValues.of(textFieldValue.getText(), length, length));
            // The description is wrapped with an empty span list, so it carries no styling.
            this.descriptionState.setValue(new AnnotatedString(text.getDescription(), java.util.Collections.emptyList()));
        }
        return Unit.INSTANCE;
    }
}
