/*
 * Reads, writes and compares one accessibility property of a View, chosen by a type code: 0 is
 * screen reader focusable, 1 pane title, 2 state description, and any other code heading. b
 * fetches the value, c stores it, and f reports whether two values differ. All of them go through
 * the ViewCompatApi28 or ViewCompatApi30 helpers.
 */
package app.window;

import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.flatbuffer.c_2;

public final class ViewValueAdapter extends c_2 {
    public final int type;

    // Types 1 and 2 hold text, all others a flag; type 2 needs API 30, the rest API 28.
    public ViewValueAdapter(int i, int i2) {
        // Codes other than 1 and 2 all get Boolean, 0 and 28. Of those, 0 maps to focusability and
        // every other code to the heading accessors in the default branches below.
        super(i, i2 == 1 || i2 == 2 ? CharSequence.class : Boolean.class, i2 == 1 ? 8 : i2 == 2 ? 64 : 0, i2 == 2 ? 30 : 28);
        this.type = i2;
    }

    @Override
    public final Object b(View view) {
        switch (this.type) {
            case 0:
                return ViewCompatApi28.isScreenReaderFocusable(view);
            case 1:
                return ViewCompatApi28.getAccessibilityPaneTitle(view);
            case 2:
                return ViewCompatApi30.getStateDescription(view);
            default:
                return ViewCompatApi28.isAccessibilityHeading(view);
        }
    }

    @Override
    public final void c(View view, Object obj) {
        switch (this.type) {
            case 0:
                ViewCompatApi28.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewCompatApi28.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                ViewCompatApi30.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewCompatApi28.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean f(Object a, Object b) {
        boolean differ;
        switch (this.type) {
            case 0:
                // null counts as false. a = null with b = false gives no difference, while a =
                // true with b = null gives one.
                return (a == null || !((Boolean) a).booleanValue()) ? (b != null && ((Boolean) b).booleanValue()) : (b == null || !((Boolean) b).booleanValue());
            case 1:
                // TextUtils.equals is null-safe and compares content, so two null titles or two
                // equal strings count as unchanged.
                differ = !TextUtils.equals((CharSequence) a, (CharSequence) b);
                break;
            case 2:
                differ = !TextUtils.equals((CharSequence) a, (CharSequence) b);
                break;
            default:
                return (a == null || !((Boolean) a).booleanValue()) ? (b != null && ((Boolean) b).booleanValue()) : (b == null || !((Boolean) b).booleanValue());
        }
        return differ;
    }
}
