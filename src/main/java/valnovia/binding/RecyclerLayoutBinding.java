/*
 * Holds the views of a layout made of a LinearLayout root, a RecyclerView and two ViennaTextView
 * texts. getRoot returns the LinearLayout, so ViewBinding users get the outer view.
 */
package valnovia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ViennaTextView primaryText;
    public final ViennaTextView secondaryText;

    /**
     * Stores the four views exactly as passed, with no lookup or null checks.
     */
    public RecyclerLayoutBinding(LinearLayout rootLayout, RecyclerView recyclerView, ViennaTextView primaryText, ViennaTextView secondaryText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
