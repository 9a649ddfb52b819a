/*
 * Packs several selection actions into one Function0, chosen by caseIndex. Case 0 reports whether
 * the field is editable. Case 1 selects all text and pushes the new value. Any other index runs
 * the scope's optional callback.
 */
package text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.input.TextFieldValue;

import app.ui.compose11.TextRange;

import app.utils.StringResources;

public final class SelectionCallbacks implements Function0 {

    public final int caseIndex;
    public final SelectionScope scope;

    public SelectionCallbacks(SelectionScope selectionScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = selectionScope;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        SelectionScope selectionScope = this.scope;
        switch (index) {
            case 0:
                // Returns a Boolean that is true when the scope is not read-only.
                return Boolean.valueOf(!selectionScope.readOnly);
            case 1:
                // Select the whole text
                TextFieldValue newValue = SelectionScope.createValue(selectionScope.getValue().annotatedString, StringResources.textRange(0, selectionScope.getValue().annotatedString.text.length()));
                // The range runs from 0 to the text length, so a 12-character text gets 0..12. The
                // listener is told first, and then the scope's own fields follow.
                selectionScope.onValueChange.invoke(newValue);
                long packedValue = newValue.selection;
                // lastSelection and currentValue take the same packed range that was sent to
                // onValueChange; the copy passes null for the text argument.
                selectionScope.lastSelection = new TextRange(packedValue);
                selectionScope.currentValue = TextFieldValue.copy(selectionScope.currentValue, null, packedValue, 5);
                // refresh runs last, so it sees the updated selection.
                selectionScope.refresh(true);
                return Unit.INSTANCE;
            default:
                // A null callback makes this case a no-op that still returns Unit.
                Function0 function0 = selectionScope.callback;
                if (function0 != null) {
                    function0.invoke();
                }
        }
        return Unit.INSTANCE;
    }
}
