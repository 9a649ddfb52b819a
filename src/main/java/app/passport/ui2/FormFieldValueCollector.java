/*
 * Collects FormFieldValueModel.Text values from a flow and pushes them into two Compose states.
 * The text state gets an EditableTextValue holding the value, with the cursor at its end. The
 * description state gets the description wrapped in an AnnotatedString. emit returns Unit without
 * suspending.
 */
package app.passport.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import textinput.EditableTextValue;

import app.utils.TextRangeUtils;

import androidx.compose.ui.text.AnnotatedString;

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel;

public final class FormFieldValueCollector implements FlowCollector {
    public final MutableState descriptionState;
    public final MutableState textState;

    public FormFieldValueCollector(MutableState textState, MutableState descriptionState) {
        this.textState = textState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FormFieldValueModel.Text text = (FormFieldValueModel.Text) obj;
        // A null element is skipped, so both states keep their previous values instead of being
        // cleared.
        if (text != null) {
            int length;
            MutableState mutableState = this.textState;
            EditableTextValue textFieldValue = new EditableTextValue(6, 0L, text.getValue());
            // The length is read back from the built value's own text, so the cursor index matches
            // what the field holds; for "abc" it is 3 and the packed range is (3, 3).
            length = textFieldValue.content.text.length();
            // Places the cursor at the end of the new text
            EditableTextValue textFieldValue2 = EditableTextValue.copy(textFieldValue, null, TextRangeUtils.packRange(length, length), 5);
            mutableState.setValue(textFieldValue2);
            AnnotatedString annotatedText = new AnnotatedString(text.getDescription());
            this.descriptionState.setValue(annotatedText);
        }
        return Unit.INSTANCE;
    }
}
