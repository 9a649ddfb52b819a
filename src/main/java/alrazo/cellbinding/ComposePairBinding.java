/*
 * Holds two ComposeView hosts, each able to show its own composable content. The constructor fixes
 * both, and getRoot returns firstCompose because no enclosing layout is stored here.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposePairBinding implements ViewBinding {

    @NonNull
    public final ComposeView firstCompose;

    @NonNull
    public final ComposeView secondCompose;

    public ComposePairBinding(
            @NonNull ComposeView firstCompose,
            @NonNull ComposeView secondCompose
    ) {
        this.firstCompose = firstCompose;
        this.secondCompose = secondCompose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstCompose;
    }
}
