/*
 * Deferred task that reruns emoji processing over a TextView's whole text on behalf of an
 * EmojiInputFilter. The view and the filter are both held weakly, so a pending post keeps neither
 * alive, and if either has been collected the task does nothing. schedule posts the task to the
 * view's handler; run later checks that the filter is still installed, swaps in the processed text
 * and puts the selection back.
 */
package app.text.input;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import app.emoji.EmojiCompatHolder;
import app.emoji.EmojiDelayedTask;

import java.lang.ref.WeakReference;

public final class DelayedFilterApplier extends EmojiDelayedTask implements Runnable {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public DelayedFilterApplier(TextView textView, EmojiInputFilter emojiInputFilter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(emojiInputFilter);
    }

    /**
     * getHandler returns null while the view is detached, and in that case the post is simply
     * skipped.
     */
    @Override // app.emoji.EmojiDelayedTask
    public final void schedule() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        CharSequence charSequence;
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null || filters.length == 0) {
            return;
        }
        // Identity search for the filter among the view's current filters; i ends as its index, or
        // -1 once it has been removed.
        int i = 0;
        while (true) {
            if (i >= filters.length) {
                i = -1;
                break;
            } else if (filters[i] == inputFilter) {
                break;
            } else {
                i++;
            }
        }
        // Reprocess only while the filter is still installed and the text actually changed
        if (i != -1 && textView.isAttachedToWindow() && (charSequence = textView.getText()) != (charSequence = EmojiCompatHolder.get().process(0, charSequence == null ? 0 : charSequence.length(), 0, charSequence))) {
            // The selection is read from the processed sequence, because charSequence now holds
            // the result of process rather than the old text.
            int selectionStart = Selection.getSelectionStart(charSequence);
            int selectionEnd = Selection.getSelectionEnd(charSequence);
            textView.setText(charSequence);
            if (!(charSequence instanceof Spannable)) {
                return;
            }
            // Only valid ends are restored: start 3 and end 5 give the range 3 to 5, start 3 with
            // end -1 puts the cursor at 3, and two negatives leave the selection unset.
            Spannable spannable = (Spannable) charSequence;
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
            }
        }
    }
}
