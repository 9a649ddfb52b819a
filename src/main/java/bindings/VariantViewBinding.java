/*
 * Serves several layouts with one ViewBinding. A caller-set type picks the class getRoot casts
 * rootView to, and auxView keeps a second view. Type 0 returns rootView with no cast, unlike every
 * other branch.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.rmobile.view.oneclick.OneClickEmploymentTypeView;
import ru.telvoro.rmobile.view.oneclick.walkin.OneClickWalkinFamilyInfoView;
import ru.telvoro.alrazo.widget.ViennaCardView;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class VariantViewBinding implements ViewBinding {
    public final View rootView;
    public final View auxView;

    /**
     * Values 0 to 6 choose named branches; anything else, including negatives, ends in the
     * LinearLayout cast.
     */
    public final int type;

    /**
     * Pass a type matching the root view's class; for example, type 3 with a FrameLayout root
     * makes getRoot throw ClassCastException.
     */
    public VariantViewBinding(View view, View view2, int i) {
        this.type = i;
        this.rootView = view;
        this.auxView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The root view's class depends on the layout this binding was made for.
        switch (this.type) {
            case 0:
                return this.rootView;
            case 1:
                return (FrameLayout) this.rootView;
            case 2:
                return (ViennaStatus) this.rootView;
            case 3:
                return (RelativeLayout) this.rootView;
            case 4:
                return (OneClickEmploymentTypeView) this.rootView;
            case 5:
                return (OneClickWalkinFamilyInfoView) this.rootView;
            case 6:
                return (ViennaCardView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
