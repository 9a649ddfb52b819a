/*
 * Binds a root ViewGroup that is either a ConstraintLayout with kind 0 or a LinearLayout with kind
 * 1. There is no inflate method, so callers construct it directly.
 */
package priroren;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class AccrualsRootBinding implements ViewBinding {
    // Tells which constructor built this binding
    public final int kind;

    /**
     * Typed as ViewGroup so both constructors can share it.
     */
    public final ViewGroup root;

    public AccrualsRootBinding(LinearLayout rootView, TorleVia button) {
        this.kind = 1;
        this.root = rootView;
    }

    public AccrualsRootBinding(ConstraintLayout rootView) {
        this.kind = 0;
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
