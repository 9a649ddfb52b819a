/*
 * Dependency component that owns a single RenraRiaModuleImpl graph built from the core and module
 * dependencies, and hands out the API, router, storefront content and view models taken from it.
 * Each getter builds new wrapper objects on every call; the repository is the one exception, read
 * from graph.repositoryLazy, so every view model from one component uses that same lazy.
 * createChildComponent assembles a RenraRiaViewModel bound to the given id.
 */
package app.renraria.di;


import app.adapters.DelegatingAdapter;
import app.bridge3.ProductsActionsAdapter;
import app.mitetec.AppCoreDependencies;
import app.coroutines.DispatcherScope;
import app.galvevia.di.DependencyGetter;
import app.pribebex.ProductBasicMapper;
import app.pribebex.ProductBasicPairedMapper;
import app.pribebex.ProductListMapper;
import storefront4.RenraRiaRouter;
import renraria.viewmodel.RenraRiaViewModel;
import app.providers.IndexedProvider;
import app.storefrontcontent.StorefrontContentImpl;

import storefront.analytics.StorefrontAnalytics;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.renraria.RenraRiaApi;
import ru.telvoro.renraria.RenraRiaDependencies;
import ru.telvoro.renraria.di.RenraRiaComponent;
import ru.telvoro.renraria.di.RenraRiaModule;
import ru.telvoro.renraria.domain.repo.RenraRiaRepository;
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent;
import androidx.lifecycle.MutableLiveData;

public final class RenraRiaComponentImpl implements RenraRiaComponent, RenraRiaModule  {

    public final RenraRiaModuleImpl graph;

    public RenraRiaComponentImpl(AppCoreDependencies coreDependency,
                                             RenraRiaDependencies moduleDependency) {
        // The graph is created once here and reused by every getter below.
        this.graph = new RenraRiaModuleImpl(coreDependency, moduleDependency);
    }

    @Override
    public final RenraRiaApi getApi() {
        RenraRiaModuleImpl graph = this.graph;
        // Both getters read from the same graph; the indexes 9 and 10 are resolved by
        // DependencyGetter.
        return new DelegatingAdapter(new DependencyGetter(graph, 9), new DependencyGetter(graph, 10));
    }

    @Override
    public final RenraRiaRouter getRouter() {
        // A new router wrapping the core navigator is built on each call.
        return new RenraRiaRouter(this.graph.coreDependencies.coreComponent.getNavigator());
    }

    @Override
    public final StorefrontContent getStorefrontContent() {
        // Storefront content is built around the module's secondary actions adapter.
        return new StorefrontContentImpl(this.graph.moduleDependencies.getSecondaryActionsAdapter());
    }

    @Override
    public final RenraRiaViewModel createChildComponent(String id) {
        RenraRiaModuleImpl graph = this.graph;
        CoreComponent coreComponent = graph.coreDependencies.coreComponent;
        // The scope gets the dispatcher provider from getViewStateStore and a new MutableLiveData
        // for each view model, so no state is shared between view models.
        DispatcherScope dispatcherScope = new DispatcherScope(coreComponent.getViewStateStore(), new MutableLiveData(), 8);
        RenraRiaDependencies dependencies = graph.moduleDependencies;
        ProductsActionsAdapter actionsAdapter = dependencies.getActionsAdapter();
        ProductsActionsAdapter secondaryActionsAdapter = dependencies.getSecondaryActionsAdapter();
        // The repository comes from the graph's lazy, not a new instance, and is cast to
        // RenraRiaRepository.
        RenraRiaRepository repository = (RenraRiaRepository) graph.repositoryLazy.getValue();
        RenraRiaRouter router = new RenraRiaRouter(graph.coreDependencies.coreComponent.getNavigator());
        StorefrontAnalytics analytics = new StorefrontAnalytics(dependencies.getAnalyticsTracker());
        // The list mapper gets two separate ProductBasicMapper instances, one direct and one
        // inside the paired mapper.
        ProductListMapper mapper = new ProductListMapper(new ProductBasicMapper(), new ProductBasicPairedMapper(new ProductBasicMapper()));
        ResourceManager resourceManager = coreComponent.getResourceManager();
        ProductsActionsAdapter tertiaryActionsAdapter = dependencies.getTertiaryActionsAdapter();
        IndexedProvider provider = new IndexedProvider(7);
        // Arguments are positional and id is last; the order must match RenraRiaViewModel's
        // constructor.
        return new RenraRiaViewModel(dispatcherScope, repository, actionsAdapter, router, analytics,
                secondaryActionsAdapter, resourceManager, tertiaryActionsAdapter, provider, mapper, id);
    }
}
