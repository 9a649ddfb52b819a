/*
 * Keeps a left and a right LinearLayout container, assigned once in the constructor. No outer
 * layout is stored, so getRoot returns leftContainer, and rightContainer is reachable only through
 * its own field.
 */
package alrazo.cellbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    public LinearPairBinding(
            @NonNull LinearLayout leftContainer,
            @NonNull LinearLayout rightContainer
    ) {
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return leftContainer;
    }
}
