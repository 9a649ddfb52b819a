/*
 * Text watcher that forwards the current text to listener as a String from one callback chosen by
 * kind. Kind 0 reports from afterTextChanged, kind 1 reports from onTextChanged, and any other
 * kind reports nothing.
 */
package bravitro.ui.format;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

import app.animation8.BaseTextWatcher;

import ru.telvoro.uiext.TextHelpers;

public final class TextChangeWatcher extends BaseTextWatcher {
    public final int kind;
    public final Function1 listener;

    public TextChangeWatcher(int kind, Function1 listener) {
        super();
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only kind 0 acts here, so a kind 1 watcher is not reported twice for one edit.
        switch (kind) {
            case 0:
                // TextHelpers.nonNullString provides the String passed on for kind 0.
                String content = TextHelpers.nonNullString(text);
                listener.invoke(content);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String content;
        // start, before and count are ignored; the whole current text is sent on each change.
        switch (kind) {
            case 1:
                if (text != null) {
                    content = text.toString();
                } else {
                    content = null;
                }
                // Null text ends up as an empty string, so the kind 1 listener never receives
                // null.
                if (content == null) {
                    content = "";
                }
                this.listener.invoke(content);
                return;
            default:
                return;
        }
    }
}
