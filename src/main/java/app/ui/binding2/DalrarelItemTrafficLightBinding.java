/*
 * Holds the two Compose views of a traffic light item, so callers set composable content on them
 * directly.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_traffic_light: the root is the ComposeView that shows the rating. */
public final class DalrarelItemTrafficLightBinding implements ViewBinding {
    public final androidx.compose.ui.platform.ComposeView secondaryView;
    public final androidx.compose.ui.platform.ComposeView rootView;

    /**
     * Both arguments are ComposeViews, so the order, root first, must hold; swapped ones still
     * compile.
     */
    public DalrarelItemTrafficLightBinding(androidx.compose.ui.platform.ComposeView rootView, androidx.compose.ui.platform.ComposeView secondaryView) {
        this.rootView = rootView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final androidx.compose.ui.platform.ComposeView getRoot() {
        return this.rootView;
    }
}
