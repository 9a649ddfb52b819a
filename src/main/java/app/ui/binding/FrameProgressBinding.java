/*
 * View binding for a FrameLayout that contains a container FrameLayout and a progress spinner.
 * bind searches the given view for both children by id; the first one missing throws a
 * NullPointerException naming its resource, so a layout missing both reports the container. The
 * given view itself is cast to FrameLayout as the root, so passing any other view type throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;
import dalberel.res.DalbeRelViewIds;

import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class FrameProgressBinding implements ViewBinding {

    public final FrameLayout container;
    public final FrameLayout root;
    public final ViennaSpinner progressView;

    public FrameProgressBinding(FrameLayout root, FrameLayout container, ViennaSpinner progressView) {
        this.root = root;
        this.container = container;
        this.progressView = progressView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FrameProgressBinding bind(View view) {
        // The container is looked up first, so its absence is reported before the spinner is
        // checked.
        View found = ViewLookup.findChildViewById(DalbeRelViewIds.container, view);
        if (found != null) {
            FrameLayout container = (FrameLayout)found;
            // found is reused for the spinner lookup, after the container reference has been
            // saved.
            found = ViewLookup.findChildViewById(DalbeRelViewIds.progressView, view);
            if (found != null)
                return new FrameProgressBinding((FrameLayout)view, container, (ViennaSpinner)found);
            // Only reached when the container exists but the spinner does not; the message ends
            // with the spinner's full resource name.
            String resourceName = view.getResources().getResourceName(DalbeRelViewIds.progressView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when the container is missing; the message ends with the container's full
        // resource name.
        String resourceName = view.getResources().getResourceName(DalbeRelViewIds.container);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
