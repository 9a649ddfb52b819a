/*
 * Wraps one ViennaTextView that forms the whole layout; getRoot returns it, and the constructor
 * binds no other views.
 */
package viewbinding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ValueTextBinding implements ViewBinding {

    public final ViennaTextView rootView;

    public ValueTextBinding(ViennaTextView rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
