/*
 * Pairs a LinearLayout root with the ViennaTextView inside it, both supplied through the
 * constructor; getRoot hands back the linear layout, never the text view.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final ViennaTextView textView;

    public LinearTextBinding(LinearLayout root, ViennaTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
