/*
 * Inflates the empty-orders item layout, whose root must be a ViennaStatus, and wraps that root;
 * both fields point at it and getRoot returns it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import zennelio.bridge.LayoutResources;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class EmptyOrdersBinding implements ViewBinding {
    public final ViennaStatus statusFirst;
    public final ViennaStatus statusSecond;

    public EmptyOrdersBinding(ViennaStatus statusFirst, ViennaStatus statusSecond) {
        this.statusFirst = statusFirst;
        this.statusSecond = statusSecond;
    }

    public static EmptyOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the inflated view rather than the parent, so
        // the cast below applies to the item's own root.
        View view = inflater.inflate(LayoutResources.zennelio_item_empty_orders, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(view);
        }
        if (view != null) {
            // This cast throws ClassCastException if the layout's root is not a ViennaStatus.
            ViennaStatus status = (ViennaStatus) view;
            // Both fields get the same view, so statusFirst == statusSecond for any binding made
            // here.
            return new EmptyOrdersBinding(status, status);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return statusFirst;
    }
}
