/*
 * Wraps a root that is a FrameLayout when viewType is 0 and a ViennaStatus for any other value;
 * getRoot casts the stored ViewGroup back to that type.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class FrameStatusBinding implements ViewBinding {
    public final int viewType;

    /**
     * A root that does not match viewType is accepted here and only fails as a ClassCastException
     * in getRoot.
     */
    public FrameStatusBinding(ViewGroup root, int viewType) {
        this.viewType = viewType;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (ViennaStatus) this.root;
        }
    }

    public final ViewGroup root;
}
