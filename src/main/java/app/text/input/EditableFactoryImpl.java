package app.text.input;

import android.text.Editable;

import app.emoji.EmojiEditable;

public final class EditableFactoryImpl extends Editable.Factory {
    public static Class editableClass;
    public static volatile EditableFactoryImpl instance;
    public static final Object lock = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        // When editableClass is set, new editables are EmojiEditable built on that class. While it
        // is null, the platform default is returned.
        if (cls != null) {
            return new EmojiEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
