package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for a layout made of one ViennaTextView, returned as the root.
 */
public final class TitleTextBinding implements ViewBinding {

    public final ViennaTextView rootView;

    /** The root view under its layout id; the same view as rootView. */
    public final ViennaTextView text;

    public TitleTextBinding(ViennaTextView rootView) {
        super();
        this.rootView = rootView;
        this.text = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
