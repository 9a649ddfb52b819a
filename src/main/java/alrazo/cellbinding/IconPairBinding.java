/*
 * Holds a left and a right ImageView, fixed by the constructor. No container is kept, so getRoot
 * returns leftIcon and rightIcon is reached only via its field.
 */
package alrazo.cellbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconPairBinding implements ViewBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    public IconPairBinding(
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon
    ) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return leftIcon;
    }
}
