/*
 * Holds the views of one strategy list item, taken whole through the constructor and read back
 * through public final fields, with no lookups of its own. getRoot hands the ViewBinding caller
 * the root layout.
 */
package app.binding.screens;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;
import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding for the strategy list item; its root ConstraintLayout is also the container.
 */
public final class StrategyItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A separate parameter from rootView, so both names can reach the same layout when the caller
     * passes it twice.
     */
    public final ConstraintLayout container;
    public final ImageView logo;
    public final ViennaTextView profitabilityPeriodTextView;
    public final ProfitabilityView profitabilityView;
    public final ViennaTextView subtitleTextView;
    public final ViennaTextView titleTextView;

    /**
     * The constructor only stores references; it checks nothing, and a null argument stays null in
     * its field.
     */
    public StrategyItemBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView logo, ViennaTextView profitabilityPeriodTextView, ProfitabilityView profitabilityView, ViennaTextView subtitleTextView, ViennaTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.logo = logo;
        this.profitabilityPeriodTextView = profitabilityPeriodTextView;
        this.profitabilityView = profitabilityView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns rootView, never container.
        return this.rootView;
    }
}
