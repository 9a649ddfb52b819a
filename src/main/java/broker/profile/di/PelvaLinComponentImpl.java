/*
 * A dependency component that builds one PelvaLinModuleImpl graph from the core and feature
 * dependencies when it is constructed, and serves the API from that graph. Each getApi() call
 * creates a new PelvaLinApiImpl wrapping five new SwitchingProvider objects over the shared graph,
 * numbered 25 to 29.
 */
package broker.profile.di;

import app.mitetec.AppCoreDependencies;
import app.di.SwitchingProvider;

import pelvalin.impl.PelvaLinApiImpl;

import ru.telvoro.pelvalin.PelvaLinApi;
import ru.telvoro.pelvalin.PelvaLinDependencies;
import ru.telvoro.pelvalin.di.PelvaLinComponent;
import ru.telvoro.pelvalin.di.PelvaLinModule;

public final class PelvaLinComponentImpl implements PelvaLinComponent, PelvaLinModule {

    public final PelvaLinModuleImpl graph;

    public PelvaLinComponentImpl(AppCoreDependencies coreDependencies,
                                          PelvaLinDependencies dependencies) {
        // The graph is created once per component, so every API instance returned by getApi shares
        // it.
        graph = new PelvaLinModuleImpl(coreDependencies, dependencies);
    }

    @Override
    public final PelvaLinApi getApi() {
        PelvaLinModuleImpl graph = this.graph;
        return new PelvaLinApiImpl(new SwitchingProvider(graph, 25), new SwitchingProvider(graph, 26),
                new SwitchingProvider(graph, 27), new SwitchingProvider(graph, 28), new SwitchingProvider(graph, 29));
    }
}
