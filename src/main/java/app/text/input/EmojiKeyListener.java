/*
 * Key listener that wraps another and intercepts delete keys. For Android's KEYCODE_DEL (67) and
 * KEYCODE_FORWARD_DEL (112), it first asks Wrapper.deleteSpanAtCursor to remove a span at the
 * cursor, passing true only for the forward key. When that call succeeds, the meta state is
 * adjusted and the event is consumed. Otherwise, and for every other key and method, the call goes
 * to the delegate.
 */
package app.text.input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.util.Wrapper;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;

    public EmojiKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z;
        if (i != 67) {
            z = i == 112 ? Wrapper.deleteSpanAtCursor(editable, keyEvent, true) : false;
        } else {
            z = Wrapper.deleteSpanAtCursor(editable, keyEvent, false);
        }
        // adjustMetaAfterKeypress resets one-shot meta key states, since the delegate never sees
        // this handled keypress.
        if (z) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
