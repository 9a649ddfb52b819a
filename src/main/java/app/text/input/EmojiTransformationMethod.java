/*
 * Transformation method that runs emoji processing on the output of another, possibly null,
 * transformation method. In the layout editor it returns the text untransformed. Otherwise it
 * applies the delegate first and processes the whole result only when the load state is 1; in any
 * other state, or for null, it returns the result unchanged. Focus changes are forwarded when a
 * delegate exists.
 */
package app.text.input;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import app.emoji.EmojiCompatHolder;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod2 = this.delegate;
        if (transformationMethod2 != null) {
            charSequence = transformationMethod2.getTransformation(charSequence, view);
        }
        return (charSequence == null || EmojiCompatHolder.get().getLoadState() != 1) ? charSequence : EmojiCompatHolder.get().process(0, charSequence.length(), 0, charSequence);
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
