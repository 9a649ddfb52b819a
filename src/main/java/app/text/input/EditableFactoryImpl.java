package app.text.input;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EditableFactoryImpl extends Editable.Factory {
    public static Class editableClass;
    public static volatile EditableFactoryImpl instance;
    public static final Object lock = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        // When editableClass is set, new editables are emoji2 SpannableBuilders built on that class.
        // While it is null, the platform default is returned.
        if (cls != null) {
            return SpannableBuilder.create(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
