/*
 * Input connection wrapper for an EditText that lets Wrapper.deleteSpansInRange handle
 * surrounding-text deletions first and falls through to the wrapped connection only when that call
 * returns false. The constructor updates the editor info through the emoji holder only when the
 * holder is configured.
 */
package app.text.input;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import app.emoji.EmojiCompatHolder;
import app.navigation4.AppFactories;
import app.util.Wrapper;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final AppFactories helper;

    /**
     * The false passed to the superclass makes the wrapper immutable, so the target connection
     * given here cannot be replaced later.
     */
    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        AppFactories appFactories = new AppFactories(0);
        this.editText = editText;
        this.helper = appFactories;
        if (EmojiCompatHolder.isConfigured()) {
            EmojiCompatHolder.get().updateEditorInfo(editorInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        return Wrapper.deleteSpansInRange(this, this.editText.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // Differs from deleteSurroundingText only in passing true, for the code point variant of
        // the platform call.
        return Wrapper.deleteSpansInRange(this, this.editText.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
