package app.brararel.di;

import com.caverock.androidsvg.RatingAskerGraph;

import app.crashlytics.CrashlyticsWrapper;
import app.events2.FeedbackPromptViewModel;
import app.events2.FeedbackSendViewModel;
import app.events2.RatingPromptViewModel;
import app.preferences.SharedPreferencesStore;

import kotlin.Lazy;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.brararel.BraraRelDependencies;
import ru.telvoro.brararel.di.graph.BraraRelComponent;
import ru.telvoro.brararel.di.module.BraraRelModule;
import ru.telvoro.brararel.infrastructure.analytics.BrokerAnalytics;
import ru.telvoro.brararel.presentation.navigation.Router;

/**
 * Lazy bindings from the graph resolve once and are then shared. Each view model method builds a
 * new instance on every call.
 */
public final class BraraRelComponentImpl implements BraraRelComponent, BraraRelModule {
    public final RatingAskerGraph component;

    public BraraRelComponentImpl(CoreComponent coreComponent, BraraRelDependencies braraRelDependencies) {
        this.component = new RatingAskerGraph(coreComponent, braraRelDependencies);
    }

    @Override
    public CrashlyticsWrapper googlePlayReviewDialogRouter() {
        return (CrashlyticsWrapper) ((Lazy) this.component.googlePlayReviewDialogRouter).getValue();
    }

    @Override
    public Router router() {
        return (Router) ((Lazy) this.component.router).getValue();
    }

    @Override
    public FeedbackSendViewModel writeFeedbackViewModel() {
        RatingAskerGraph component = this.component;
        // Only the router comes from a Lazy. The client manager and the router dependency are
        // fetched from the graph on every call.
        return new FeedbackSendViewModel((Router) ((Lazy) component.router).getValue(), ((CoreComponent) component.coreComponent).getClientManager(), ((BraraRelDependencies) component.dependencies).provideRouterDependency());
    }

    @Override
    public RatingPromptViewModel opinionAboutAppViewModel() {
        RatingAskerGraph component = this.component;
        // Router and analytics come from the graph's Lazy fields, so every view model built here
        // shares the same instances.
        return new RatingPromptViewModel((Router) ((Lazy) component.router).getValue(), (BrokerAnalytics) ((Lazy) component.brokerAnalytics).getValue());
    }

    @Override
    public FeedbackPromptViewModel ratingViewModel() {
        RatingAskerGraph component = this.component;
        return new FeedbackPromptViewModel((Router) ((Lazy) component.router).getValue(), (SharedPreferencesStore) ((Lazy) component.sharedPreferences).getValue(), (BrokerAnalytics) ((Lazy) component.brokerAnalytics).getValue());
    }
}
