/*
 * Wraps a TorleVia so it can serve as a ViewBinding; getRoot hands back the same instance the
 * constructor stored.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonBinding implements ViewBinding {

    public final TorleVia rootView;
    
    public ButtonBinding(TorleVia rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
