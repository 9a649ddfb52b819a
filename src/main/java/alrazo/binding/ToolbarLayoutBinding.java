/*
 * Keeps a LinearLayout root and a toolbar view from one layout in final fields. getRoot returns
 * the LinearLayout, so the toolbar is reachable only through its own field.
 */
package alrazo.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull
    public final ViennaToolbar toolbar;

    public ToolbarLayoutBinding(@NonNull LinearLayout root, @NonNull ViennaToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public final View getRoot() {
        return root;
    }
}
