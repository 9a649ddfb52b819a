/*
 * Shows text on a single line and in upper case, using the locale stored in the public field.
 */
package app.ui.pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // The superclass's single-line transformation runs first, so the upper-casing applies to
        // its output.
        source = super.getTransformation(source, view);

        // A null result stays null. toString drops any spans before upper-casing, so "abc" becomes
        // "ABC".
        return source != null ? source.toString().toUpperCase(locale) : null;
    }
}
