/*
 * Deferred task holding an EditText weakly; schedule posts it to the view's handler when the view
 * still exists and has one. run passes the possibly collected view to
 * EmojiTextWatcher.reprocessText with mode 1, which returns early on a null or detached view.
 */
package app.text.input;

import android.os.Handler;
import android.widget.EditText;

import app.emoji.EmojiDelayedTask;

import java.lang.ref.WeakReference;

public final class DelayedTextReprocessor extends EmojiDelayedTask implements Runnable {
    public final WeakReference viewRef;

    public DelayedTextReprocessor(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override // app.emoji.EmojiDelayedTask
    public final void schedule() {
        EditText editText = (EditText) this.viewRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        EmojiTextWatcher.reprocessText((EditText) this.viewRef.get(), 1);
    }
}
