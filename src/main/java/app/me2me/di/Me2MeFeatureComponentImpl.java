/*
 * Implements the Me2Me feature component as a thin facade. The constructor builds one
 * Me2MeComponentImpl from the core and feature dependencies, and each getter forwards to that
 * graph. No getter caches or wraps what the graph returns, so callers get exactly the graph's
 * object.
 */
package app.me2me.di;

import app.mitetec.AppCoreDependencies;
import app.transfer.data.TransferState2;

import ru.telvoro.me2me.A2AActions;
import ru.telvoro.me2me.AmountInputActions;
import ru.telvoro.me2me.DestinationFragmentActions;
import ru.telvoro.me2me.Me2MeApi;
import ru.telvoro.me2me.Me2MeDependencies;
import ru.telvoro.me2me.data.network.api.RestApi;
import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent;
import ru.telvoro.me2me.presentation.navigation.Router;

import transfer3.Me2MeTransferViewModel;

public final class Me2MeFeatureComponentImpl implements Me2MeFeatureComponent {

    /**
     * Assigned once in the constructor and never reassigned. All eight accessors read from this
     * single graph.
     */
    public final Me2MeComponentImpl dependencyGraph;

    public Me2MeFeatureComponentImpl(AppCoreDependencies coreDependencies, Me2MeDependencies featureDependencies) {
        this.dependencyGraph = new Me2MeComponentImpl(coreDependencies, featureDependencies);
    }

    @Override
    public Me2MeApi getMe2MeApi() {
        return dependencyGraph.getMe2MeApi();
    }

    @Override
    public Router getRouter() {
        return dependencyGraph.getRouter();
    }

    @Override
    public RestApi getRestApi() {
        return dependencyGraph.getRestApi();
    }

    @Override
    public Me2MeTransferViewModel getHostApi() {
        // The host API is typed as the transfer view model, so getHostApi hands out that view
        // model itself.
        return dependencyGraph.getHostApi();
    }

    @Override
    public AmountInputActions getAmountInputActions() {
        return dependencyGraph.getAmountInputActions();
    }

    @Override
    public TransferState2 getSharedApi() {
        // getSharedApi exposes the graph's TransferState2 object under the shared-API name.
        return dependencyGraph.getSharedApi();
    }

    @Override
    public DestinationFragmentActions getDestinationFragmentActions() {
        return dependencyGraph.getDestinationFragmentActions();
    }

    @Override
    public A2AActions getA2AActions() {
        return dependencyGraph.getA2AActions();
    }
}
