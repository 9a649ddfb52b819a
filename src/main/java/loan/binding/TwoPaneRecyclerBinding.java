/*
 * Binding for a ConstraintLayout root with an inner contentLayout, a RecyclerView list and two
 * text views; the fields are stored as passed, and getRoot returns the outer root.
 */
package loan.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TwoPaneRecyclerBinding implements ViewBinding {
    public final ViennaTextView secondTextView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final ViennaTextView firstTextView;
    public final ConstraintLayout rootView;

    public TwoPaneRecyclerBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, RecyclerView listView, ViennaTextView firstTextView, ViennaTextView valueView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.firstTextView = firstTextView;
        // secondTextView is filled from the valueView parameter, the last argument, even though it
        // is declared first among the fields.
        this.secondTextView = valueView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
