/*
 * Serves several layouts with one ViewBinding class. An int type set at construction tells getRoot
 * which class to cast the stored root view to, and item holds an associated view or object. Two
 * constructors take the type from the caller; the third fixes it at 6 for a ConstraintLayout root
 * with a ViennaToolbar.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.torretec.presentation.ui.customView.TorreTecPhoneView;
import ru.telvoro.rmobile.view.oneclick.OneClickActualAddressView;
import ru.telvoro.rmobile.view.oneclick.OneClickJobSalaryView;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class MultiTypeBinding implements ViewBinding {
    public final View rootView;
    public final Object item;

    /**
     * Selects the getRoot branch: 0 to 6 name specific root classes, and any other value falls to
     * the ViennaTextView cast.
     */
    public final int type;

    public MultiTypeBinding(View view, View view2, int i) {
        this.type = i;
        this.rootView = view;
        this.item = view2;
    }

    /**
     * Stores rootGroup as the root and item as given; the caller must pass the type matching
     * rootGroup's class, or getRoot's cast throws.
     */
    public MultiTypeBinding(ViewGroup rootGroup, Object item, ViewGroup viewGroup, int i) {
        this.type = i;
        this.rootView = rootGroup;
        this.item = item;
    }

    /**
     * Type 6 sends getRoot down the ConstraintLayout branch, matching the constraintLayout root
     * stored here, while item receives the toolbar.
     */
    public MultiTypeBinding(ConstraintLayout constraintLayout, ComposeView composeView, ViennaToolbar viennaToolbar) {
        this.type = 6;
        this.rootView = constraintLayout;
        this.item = viennaToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The root view's class depends on the layout this binding was made for.
        switch (this.type) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return (FrameLayout) this.rootView;
            case 2:
                return (TorreTecPhoneView) this.rootView;
            case 3:
                return (OneClickActualAddressView) this.rootView;
            case 4:
                return (OneClickJobSalaryView) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            // Any type outside 0 to 6, negative values included, casts to ViennaTextView, so a
            // mismatched root throws ClassCastException.
            default:
                return (ViennaTextView) this.rootView;
        }
    }
}
