/*
 * Binding whose root is a single ImageView, so getRoot and the image field return the same view.
 */
package app.viewbinding.screens;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final ImageView image;

    public ImageBinding(ImageView image) {
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.image;
    }
}
