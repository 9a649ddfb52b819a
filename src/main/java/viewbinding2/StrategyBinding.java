package viewbinding2;

import androidx.viewbinding.ViewBinding;

/** Binding of rcdetails_item_portfolio_open_iia_strategy: a strategy card with its image, texts and profitability. */
public final class StrategyBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView img;
    public final ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityPeriodTextView;
    public final ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityView;
    public final ru.telvoro.alrazo.widget.ViennaTextView subtitleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView titleTextView;
    public final android.widget.FrameLayout rootView;

    public StrategyBinding(android.widget.FrameLayout rootView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView img, ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityPeriodTextView, ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView profitabilityView, ru.telvoro.alrazo.widget.ViennaTextView subtitleTextView, ru.telvoro.alrazo.widget.ViennaTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.img = img;
        this.profitabilityPeriodTextView = profitabilityPeriodTextView;
        this.profitabilityView = profitabilityView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }
}
