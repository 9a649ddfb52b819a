package app.binding.screens;

import androidx.viewbinding.ViewBinding;

/** Binding of dordelia_item_strategy: the root is also container; logo, texts and profitability of a strategy. */
public final class StrategyItemBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView logo;
    public final ru.telvoro.alrazo.widget.ViennaTextView profitabilityPeriodTextView;
    public final ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityView;
    public final ru.telvoro.alrazo.widget.ViennaTextView subtitleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView titleTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public StrategyItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView logo, ru.telvoro.alrazo.widget.ViennaTextView profitabilityPeriodTextView, ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityView, ru.telvoro.alrazo.widget.ViennaTextView subtitleTextView, ru.telvoro.alrazo.widget.ViennaTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.logo = logo;
        this.profitabilityPeriodTextView = profitabilityPeriodTextView;
        this.profitabilityView = profitabilityView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }
}
