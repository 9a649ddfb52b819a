/*
 * Wraps the views of one of two layouts behind a single set of fields, with layoutType recording
 * which constructor built it. The first constructor takes a SyleFenShadowLayout root with Vienna
 * text views and a SyleFenDynamicView; the second takes a UiKeyFeaturesView root with plain
 * TextViews and two Group views. Shared fields therefore use broad types such as TextView or View,
 * and callers must check layoutType before casting a field to a layout-specific class.
 */
package app.ui.screens2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.sylefen.presentation.ui.customView.SyleFenDynamicView;
import ru.telvoro.sylefen.presentation.ui.customView.SyleFenShadowLayout;
import ru.telvoro.ui.view.UiKeyFeaturesView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class SyleFenBinding implements ViewBinding {
    // Which layout this binding wraps: 0 for the loan rating card, 1 for the key features view.
    public final int layoutType;

    /**
     * Both constructors store their root here, so SyleFenShadowLayout and UiKeyFeaturesView are
     * both assignable to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final TextView actionView;

    public final TextView titleView;

    /**
     * A ViennaTextView in layout 0 but a Group in layout 1, hence typed View; detailsView is typed
     * View for the same reason.
     */
    public final View subtitleView;

    public final TextView valueView;

    /**
     * SyleFenDynamicView in layout 0, a TextView in layout 1; check layoutType before casting
     * it.
     */
    public final View dynamicView;

    public final TextView hintView;

    public final View detailsView;

    public final TextView footerView;

    /**
     * Sets layoutType to 0; the root must be a SyleFenShadowLayout.
     */
    public SyleFenBinding(SyleFenShadowLayout rootView,
            Button actionView,
            ViennaTextView titleView,
            ViennaTextView subtitleView,
            ViennaTextView valueView,
            SyleFenDynamicView dynamicView,
            ViennaTextView hintView,
            ViennaTextView detailsView,
            ViennaTextView footerView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dynamicView = dynamicView;
        this.hintView = hintView;
        this.detailsView = detailsView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        // Casts rootView back to the class its constructor received: 0 gives SyleFenShadowLayout,
        // any other value UiKeyFeaturesView. Since layoutType is final and set alongside the root,
        // the two always agree and the cast holds.
        switch (layoutType) {
            case 0:
                return (SyleFenShadowLayout) rootView;
            default:
                return (UiKeyFeaturesView) rootView;
        }
    }

    /**
     * Sets layoutType to 1; the parameter order differs from the first constructor, with
     * dynamicView last, so arguments must be matched by position with care.
     */
    public SyleFenBinding(UiKeyFeaturesView rootView,
            TextView actionView,
            TextView titleView,
            Group subtitleView,
            TextView valueView,
            TextView hintView,
            Group detailsView,
            TextView footerView,
            TextView dynamicView) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.dynamicView = dynamicView;
    }
}
