package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding whose whole layout is a single ViennaTextView, which getRoot returns.
 */
public final class StatusTextBinding implements ViewBinding {

    public final ViennaTextView rootView;

    public StatusTextBinding(ViennaTextView rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
