/*
 * Front for an EmojiTransformationController that checks EmojiCompatHolder.isConfigured before
 * each operation. While the holder is not configured, transformation methods and filter arrays
 * come back unchanged and setHighlighted does nothing.
 */
package app.text.input;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import app.core.di.AppHelpers;
import app.emoji.EmojiCompatHolder;

public final class EmojiTransformationDelegate extends AppHelpers {
    public final EmojiTransformationController delegate;

    public EmojiTransformationDelegate(TextView textView) {
        this.delegate = new EmojiTransformationController(textView);
    }

    @Override // app.core.di.AppHelpers
    public final boolean isActive() {
        // Reads the flag whatever the configuration, so it reflects the last setPressed value
        // either way.
        EmojiTransformationController emojiTransformationController = this.delegate;
        return emojiTransformationController.isEnabled;
    }

    @Override // app.core.di.AppHelpers
    public final void setHighlighted(boolean z) {
        if (!EmojiCompatHolder.isConfigured()) {
            return;
        }
        this.delegate.setHighlighted(z);
    }

    @Override // app.core.di.AppHelpers
    public final void setPressed(boolean z) {
        // Without a configured holder, only the flag is recorded and the view is left untouched.
        // Apply calls made after configuration then honour that flag.
        EmojiTransformationController emojiTransformationController = this.delegate;
        if (!EmojiCompatHolder.isConfigured()) {
            emojiTransformationController.isEnabled = z;
        } else {
            emojiTransformationController.setPressed(z);
        }
    }

    @Override // app.core.di.AppHelpers
    public final TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompatHolder.isConfigured()) {
            return transformationMethod;
        }
        return this.delegate.applyTransformationMethod(transformationMethod);
    }

    @Override // app.core.di.AppHelpers
    public final InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        if (!EmojiCompatHolder.isConfigured()) {
            return inputFilterArr;
        }
        return this.delegate.applyInputFilters(inputFilterArr);
    }
}
