/*
 * Input filter that runs emoji processing over text inserted into a TextView. In load state 1 the
 * inserted slice is processed at once. In states 0 and 3 the filter registers its
 * DelayedFilterApplier as an init callback and lets the text through unchanged. The applier is
 * created on first use and reused. Other states, and the layout editor, pass text through
 * untouched.
 */
package app.text.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import app.emoji.EmojiCompatHolder;

public final class EmojiInputFilter implements InputFilter {
    public DelayedFilterApplier applier;
    public final TextView view;

    public EmojiInputFilter(TextView textView) {
        this.view = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        CharSequence charSequence2;
        TextView textView = this.view;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int c = EmojiCompatHolder.get().getLoadState();
        if (c != 0) {
            if (c == 1) {
                // Passes through null input, and the case where the view's own text is being set
                // into an empty destination at 0 to 0.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return charSequence;
                }
                // Only the source slice i to i2 is processed; the full sequence is reused when the
                // slice covers all of it.
                if (i == 0 && i2 == charSequence.length()) {
                    charSequence2 = charSequence;
                } else {
                    charSequence2 = charSequence.subSequence(i, i2);
                }
                return EmojiCompatHolder.get().process(0, charSequence2.length(), 0, charSequence2);
            }
            if (c != 3) {
                return charSequence;
            }
        }
        EmojiCompatHolder holder = EmojiCompatHolder.get();
        if (this.applier == null) {
            this.applier = new DelayedFilterApplier(textView, this);
        }
        holder.registerInitCallback(this.applier);
        return charSequence;
    }
}
