/*
 * Turns one PortfolioStatisticsFragment into several zero-argument callbacks. Three of them send
 * back, change-type or rest-button events to its view model. One resolves the feature object from
 * the RalroRo component, and one builds the list adapter. Nothing is cached, so each invoke with
 * id 2 or 3 creates a fresh feature or adapter. The adapter branch wires its slider items back to
 * this class with id 4, which reaches the rest-button branch.
 */
package app.hints.ui;

import ralroro.res.RalroRoHolder;
import ralroro.res.StyleIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.ralroro.di.RalroRoComponent;
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent;
import ru.telvoro.ralroro.presentation.ui.fragment.PortfolioStatisticsFragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

import qualanor.delegates.DonutPortfolioDelegate;
import qualanor.delegates.SliderBarDelegate;
import qualanor.delegates.SliderItemDelegate;
import qualanor.delegates.SummaryStatisticsDelegate;

import elrarix.delegates.TabsDelegate;

import ui.spacing.VerticalSpaceDelegate;

import pridavex.presentation.StateUpdateLambda;

/* Callbacks of the portfolio statistics fragment; the id selects which one runs. */
public final class PortfolioStatisticsFunction implements Function0 {

    /**
     * Values 0 to 3 pick their own branch; any other value, including the 4 used for slider items,
     * sends OnRestButtonClick.
     */
    public final int id;

    public final PortfolioStatisticsFragment fragment;

    public PortfolioStatisticsFunction(PortfolioStatisticsFragment portfolioStatisticsFragment, int i) {
        this.id = i;
        this.fragment = portfolioStatisticsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.id;
        final PortfolioStatisticsFragment portfolioStatisticsFragment = this.fragment;
        switch (i) {
            case 0:
                portfolioStatisticsFragment.getViewModel().onEvent(PortfolioStatisticsEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                portfolioStatisticsFragment.getViewModel().onEvent(PortfolioStatisticsEvent.OnChangeType.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                RalroRoHolder holder = RalroRoHolder.INSTANCE;
                // Reads the component through the holder's delegated property; it must be set
                // before this branch runs, or the null check below throws
                // IllegalArgumentException.
                RalroRoComponent ralroRoComponent = (RalroRoComponent) RalroRoHolder.componentDelegate.getValue(holder, RalroRoHolder.delegatedProperties[0]);
                if (ralroRoComponent == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The fragment needs an ARG_IIC string argument: requireArguments throws if the
                // fragment has no arguments at all, and a missing or null key throws
                // IllegalArgumentException.
                String string = portfolioStatisticsFragment.requireArguments().getString("ARG_IIC");
                if (string == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return ralroRoComponent.createFeature(string);
            case 3:
                return new CompositeAdapter(new DelegateAdapter[]{new TabsDelegate(StyleIds.RalroRoTabStyle, new StateUpdateLambda(portfolioStatisticsFragment, 11)), new SliderBarDelegate(), new SummaryStatisticsDelegate(), new DonutPortfolioDelegate(), new VerticalSpaceDelegate(), new SliderItemDelegate(new PortfolioStatisticsFunction(portfolioStatisticsFragment, 4))});
            default:
                portfolioStatisticsFragment.getViewModel().onEvent(PortfolioStatisticsEvent.OnRestButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
