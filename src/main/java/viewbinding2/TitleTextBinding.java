package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for a layout made of one ViennaTextView, returned as the root.
 */
public final class TitleTextBinding implements ViewBinding {

    public final ViennaTextView rootView;

    public TitleTextBinding(ViennaTextView rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
