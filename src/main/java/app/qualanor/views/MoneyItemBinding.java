/*
 * View binding for a money row that only stores the views it is given; it looks nothing up and
 * checks no argument for null.
 */
package app.qualanor.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding of the money row: the FrameLayout root, the clickable container layout, the currency
 * icon and the locked amount, price and title texts.
 */
public final class MoneyItemBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * getRoot returns the outer FrameLayout, and this inner layout is a separate view.
     */
    public final ConstraintLayout layout;
    public final ViennaSquircle iconImageView;
    public final ViennaTextView lockedMoneyTextView;
    public final ViennaTextView priceTextView;
    public final ViennaTextView titleTextView;

    /**
     * Arguments are stored in the order given, so swapping the three text views, which share one
     * type, would still compile.
     */
    public MoneyItemBinding(FrameLayout root, ConstraintLayout layout, ViennaSquircle iconImageView,
            ViennaTextView lockedMoneyTextView, ViennaTextView priceTextView, ViennaTextView titleTextView) {
        this.root = root;
        this.layout = layout;
        this.iconImageView = iconImageView;
        this.lockedMoneyTextView = lockedMoneyTextView;
        this.priceTextView = priceTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
