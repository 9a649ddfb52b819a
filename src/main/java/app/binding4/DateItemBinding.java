/*
 * Inflates a layout and binds its date text, day statistic text and hidden statistic layout.
 * inflate attaches the root to the parent by hand when asked. It then looks up the three children
 * in order and either returns a binding or throws naming the first absent one.
 */
package app.binding4;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.producthistory.LayoutIds;
import app.producthistory.ViewIds;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * A view binding for the R.layout.transactionhistory_v3_item_date layout.
 */
public final class DateItemBinding implements ViewBinding {

    public final ViennaTextView dateTextView;
    public final ViennaTextView dayStatisticView;
    public final LinearLayout hiddenStatisticLayout;
    public final ConstraintLayout root;

    public DateItemBinding(ConstraintLayout root, ViennaTextView dateTextView, ViennaTextView dayStatisticView, LinearLayout hiddenStatisticLayout) {
        this.root = root;
        this.dateTextView = dateTextView;
        this.dayStatisticView = dayStatisticView;
        this.hiddenStatisticLayout = hiddenStatisticLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DateItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attachment happens on the next lines; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.transactionhistory_v3_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // Any failed lookup breaks out with id set to the view being sought, so the error path can
        // name it.
        missingId: {
            id = ViewIds.dateTextView;
            ViennaTextView dateTextView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
            if (dateTextView == null) {
                break missingId;
            }

            // Field and resource names differ here: dayStatisticView comes from
            // dayStatisticTextView, and hiddenStatisticLayout below from hiddenDayStatisticView.
            id = ViewIds.dayStatisticTextView;
            ViennaTextView dayStatisticView = (ViennaTextView) ViewBindings.findChildViewById(root, id);
            if (dayStatisticView == null) {
                break missingId;
            }

            id = ViewIds.hiddenDayStatisticView;
            LinearLayout hiddenStatisticLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (hiddenStatisticLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new DateItemBinding((ConstraintLayout) root, dateTextView, dayStatisticView, hiddenStatisticLayout);
        }
        // Example: if dateTextView is found but dayStatisticTextView is not, id holds
        // ViewIds.dayStatisticTextView and the message ends with that resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
