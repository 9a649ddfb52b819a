/*
 * Binds a FrameLayout root together with a ViennaStatus view. getRoot returns the frame, while
 * statusView gives direct access to the status view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class FrameStatusPairBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViennaStatus statusView;

    public FrameStatusPairBinding(FrameLayout rootView, ViennaStatus statusView) {
        this.rootView = rootView;
        this.statusView = statusView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
