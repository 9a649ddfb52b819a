/*
 * Holds the views of a screen with a scrolling area and a button: a LinearLayout root, a footer
 * LinearLayout, a divider, a TorleVia button, a NestedScrollView and a RelativeLayout. Every field
 * is final and set once in the constructor, and getRoot returns the root LinearLayout.
 */
package app.ui.screens2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout footerView;

    /**
     * Typed as a plain View, so any view class can be passed in as the divider.
     */
    public final View dividerView;

    public final TorleVia buttonView;

    public final NestedScrollView scrollView;

    public final RelativeLayout contentView;

    public ButtonPanelBinding(LinearLayout rootView,
            LinearLayout footerView,
            View dividerView,
            TorleVia buttonView,
            NestedScrollView scrollView,
            RelativeLayout contentView) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.buttonView = buttonView;
        this.scrollView = scrollView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
