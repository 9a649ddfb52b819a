/*
 * Holds the inflated views of a strategy item, each set once by the constructor and never changed.
 * Callers reach the container, image, both ProfitabilityView fields and both texts through these
 * public fields. getRoot hands back only the outer FrameLayout.
 */
package viewbinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView;

/**
 * Binding of the open IIA strategy item: a FrameLayout root holding the clickable container with
 * the image, the profitability views and the texts.
 */
public final class StrategyBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ConstraintLayout container;
    public final ImageView img;
    /**
     * This field is a ProfitabilityView, the same type as profitabilityView, so both take the same
     * calls.
     */
    public final ProfitabilityView profitabilityPeriodTextView;
    public final ProfitabilityView profitabilityView;
    public final ViennaTextView subtitleTextView;
    public final ViennaTextView titleTextView;

    /**
     * Each view is stored as passed, with no null check, so a caller that fails to find a view
     * leaves a null field.
     */
    public StrategyBinding(FrameLayout rootView, ConstraintLayout container, ImageView img,
            ProfitabilityView profitabilityPeriodTextView, ProfitabilityView profitabilityView,
            ViennaTextView subtitleTextView, ViennaTextView titleTextView) {
        super();
        this.rootView = rootView;
        this.container = container;
        this.img = img;
        this.profitabilityPeriodTextView = profitabilityPeriodTextView;
        this.profitabilityView = profitabilityView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * The root is the FrameLayout and not container, so listeners set through getRoot land on the
     * outer frame.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
