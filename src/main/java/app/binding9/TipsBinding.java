/*
 * Wraps a ViennaTips as the binding root; the constructor stores the argument as given and getRoot
 * returns that instance.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTips;

public final class TipsBinding implements ViewBinding {

    public final ViennaTips rootView;

    public TipsBinding(ViennaTips rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
