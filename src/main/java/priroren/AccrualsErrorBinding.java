/*
 * Wraps a FrameLayout root as a view binding, either inflated from the error-item accruals layout
 * or passed in directly.
 */
package priroren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import w30.LayoutIds;

public final class AccrualsErrorBinding implements ViewBinding {
    // Tells which constructor built this binding
    public final int kind;

    public final FrameLayout root;

    public AccrualsErrorBinding(FrameLayout rootView) {
        this.kind = 0;
        this.root = rootView;
    }

    public static AccrualsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.accruals_by_id_item_error, parent, false);
        if (attachToParent)
            parent.addView(root);
        // A null root is reported as a NullPointerException naming rootView, and a root that is
        // not a FrameLayout throws ClassCastException at the cast.
        if (root != null)
            return new AccrualsErrorBinding((FrameLayout)root);
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Only the root is stored here, with kind 1, so the binding exposes no text view.
     */
    public AccrualsErrorBinding(FrameLayout rootView, MaterialAutoCompleteTextView textView) {
        this.kind = 1;
        this.root = rootView;
    }
}
