/*
 * Holds a LinearLayout root together with its TorleVia button, squircle and two text views.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SquircleCellBinding implements ViewBinding {

    public final LinearLayout root;
    public final TorleVia button;
    public final ViennaSquircle squircle;
    public final ViennaTextView subtitle;
    public final ViennaTextView title;

    /**
     * title comes before subtitle here even though the fields list subtitle first; both are
     * ViennaTextView, so a swapped call would still compile.
     */
    public SquircleCellBinding(LinearLayout root, TorleVia button, ViennaSquircle squircle, ViennaTextView title, ViennaTextView subtitle) {
        this.root = root;
        this.button = button;
        this.squircle = squircle;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
