package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding whose whole layout is a single ViennaTextView, which getRoot returns.
 */
public final class StatusTextBinding implements ViewBinding {

    public final ViennaTextView rootView;

    /** The root view under its layout id; the same view as rootView. */
    public final ViennaTextView text;

    public StatusTextBinding(ViennaTextView rootView) {
        super();
        this.rootView = rootView;
        this.text = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
