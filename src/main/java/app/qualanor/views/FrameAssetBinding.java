/*
 * A view binding that holds a caller-supplied FrameLayout root and AssetView. The constructor
 * takes the root first, and getRoot returns that FrameLayout.
 */
package app.qualanor.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.qualanor.presentation.ui.customView.AssetView;

public final class FrameAssetBinding implements ViewBinding {
    public final AssetView assetView;
    public final FrameLayout root;

    public FrameAssetBinding(FrameLayout frameLayout, AssetView assetView) {
        this.root = frameLayout;
        this.assetView = assetView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
