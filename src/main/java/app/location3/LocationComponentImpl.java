/*
 * Location dependency component built over one graph object. The graph is created from the core
 * component and the location dependencies. The location API is not stored here; each call reads it
 * from a lazy slot in that graph.
 */
package app.location3;

import androidx.annotation.NonNull;
import androidx.lifecycle.j1_2;

import kotlin.Lazy;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.location.LocationDependencies;
import ru.telvoro.location.common.LocationApi;
import ru.telvoro.location.di.LocationComponent;
import ru.telvoro.location.di.LocationModule;

/**
 * Реализация {@link LocationComponent}.
 */
public final class LocationComponentImpl implements LocationComponent, LocationModule {

    @NonNull
    public final j1_2 graph;

    public LocationComponentImpl(@NonNull CoreComponent coreComponent,
                                 @NonNull LocationDependencies dependencies) {
        // The graph is built once, in the constructor, and every later lookup goes through it.
        graph = new j1_2(coreComponent, dependencies);
    }

    @NonNull
    @Override
    public final LocationApi getLocationApi() {
        // The cast fails at runtime if this graph slot does not hold a Lazy whose value is a
        // LocationApi.
        return (LocationApi) ((Lazy) graph.p).getValue();
    }


}
