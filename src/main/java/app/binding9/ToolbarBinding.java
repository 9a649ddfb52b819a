/*
 * Holds a ViennaToolbar as the single bound view, assigned once in the constructor and returned by
 * getRoot typed as View.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarBinding implements ViewBinding {

    public final ViennaToolbar rootView;
    
    public ToolbarBinding(ViennaToolbar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
