/*
 * Keeps a FrameLayout root, a FragmentContainerView and a UiProgressFormView from one layout.
 * getRoot returns the FrameLayout as the view for the whole layout.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.UiProgressFormView;

public final class FragmentProgressBinding implements ViewBinding {

    public final FrameLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final UiProgressFormView progressForm;

    /**
     * Stores the three views as given, with no lookup. They must come from the same inflated
     * hierarchy.
     */
    public FragmentProgressBinding(@NonNull FrameLayout root,
                                   @NonNull FragmentContainerView fragmentContainer,
                                   @NonNull UiProgressFormView progressForm) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.progressForm = progressForm;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
