/*
 * Text watcher that runs emoji processing on an EditText as its text changes, and provides the
 * static reprocessText used by DelayedTextReprocessor. In load state 1 only the freshly inserted
 * range is processed in place. In states 0 and 3, a reprocessor created on first use is registered
 * as an init callback so the whole text can be redone later. Clearing enabled, which starts true,
 * turns the watcher off.
 */
package app.text.input;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.emoji.EmojiCompatHolder;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public DelayedTextReprocessor reprocessor;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Acts only for mode 1 and a non-null, attached view. It processes the whole editable in
     * place, ignores the returned value, then restores whichever selection ends were valid.
     */
    public static void reprocessText(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompatHolder holder = EmojiCompatHolder.get();
            holder.process(0, editableText == null ? 0 : editableText.length(), 0, editableText);
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                    return;
                } else {
                    return;
                }
            }
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // i2 is the replaced length and i3 the new one, so shrinking edits are skipped: deleting 3
        // characters gives 3 and 0 and returns, while replacing 2 with 2 is still processed.
        if (editText.isInEditMode() || !this.enabled || !EmojiCompatHolder.isConfigured() || i2 > i3 || !(charSequence instanceof Spannable)) {
            return;
        }
        int c = EmojiCompatHolder.get().getLoadState();
        if (c != 0) {
            if (c == 1) {
                Spannable spannable = (Spannable) charSequence;
                // Inserting 2 characters at offset 5 gives i 5 and i3 2, so only the range 5 to 7
                // is processed.
                EmojiCompatHolder.get().process(i, i3 + i, 0, spannable);
                return;
            } else if (c != 3) {
                return;
            }
        }
        EmojiCompatHolder holder = EmojiCompatHolder.get();
        if (this.reprocessor == null) {
            this.reprocessor = new DelayedTextReprocessor(editText);
        }
        holder.registerInitCallback(this.reprocessor);
    }
}
