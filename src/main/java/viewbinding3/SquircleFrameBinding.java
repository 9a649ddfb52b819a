/*
 * Holds a FrameLayout root with a LinearLayout, a nested FrameLayout, a ViennaSquircle and a text
 * view, and returns the outer FrameLayout from getRoot.
 */
package viewbinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SquircleFrameBinding implements ViewBinding {

    /**
     * Not the same as frame: root is the outer view that getRoot returns, while frame is one of
     * the held children.
     */
    public final FrameLayout root;

    public final LinearLayout content;
    public final FrameLayout frame;
    public final ViennaSquircle squircle;
    public final ViennaTextView text;

    public SquircleFrameBinding(
            final FrameLayout root,
            final LinearLayout content,
            final FrameLayout frame,
            final ViennaSquircle squircle,
            final ViennaTextView text) {
        this.root = root;
        this.content = content;
        this.frame = frame;
        this.squircle = squircle;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
