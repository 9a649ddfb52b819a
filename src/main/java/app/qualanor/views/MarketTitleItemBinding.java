/*
 * A view binding for a market title item. inflate builds the layout, finds the title text view by
 * id and wraps both views, and getRoot returns the FrameLayout root.
 */
package app.qualanor.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import qualevex.QualaNorId;
import qualevex.QualaNorLayout;
import androidx.viewbinding.ViewBindings;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class MarketTitleItemBinding implements ViewBinding {
    public final ViennaTextView marketTitleView;
    public final FrameLayout root;

    public MarketTitleItemBinding(FrameLayout frameLayout, ViennaTextView viennaTextView) {
        this.root = frameLayout;
        this.marketTitleView = viennaTextView;
    }

    public static MarketTitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so the binding decides on attaching; when z
        // is true it adds the view itself, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(QualaNorLayout.qualanor_market_title_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ViennaTextView viennaTextView = (ViennaTextView) ViewBindings.findChildViewById(inflate, QualaNorId.marketTitleTextView);
        if (viennaTextView != null) {
            // The inflated root is cast to FrameLayout, so the layout's top-level view must be a
            // FrameLayout or the cast throws.
            return new MarketTitleItemBinding((FrameLayout) inflate, viennaTextView);
        }
        // The message includes the resource name of the missing id, so the failure names the
        // absent child view.
        String resourceName = inflate.getResources().getResourceName(QualaNorId.marketTitleTextView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
