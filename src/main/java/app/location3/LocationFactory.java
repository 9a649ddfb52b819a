/*
 * Function0 that builds one of several location-related objects from a shared graph, picking the
 * kind by the type code given at construction. Code 0 returns the provider held in the graph's
 * lazy slot. Code 1 builds a new provider from the core component's context, the lazily held
 * permission requester and the deep-link navigator. Any other code builds a new permission
 * requester.
 */
package app.location3;

import androidx.annotation.NonNull;
import androidx.lifecycle.j1_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import location2.LocationProvider;

import permission4.PermissionRequester;

import ru.telvoro.core.di.CoreComponent;

/**
 * Фабрика.
 */
public final class LocationFactory implements Function0 {

    //region Fields

    /** Вид создаваемого объекта. */
    public final int type;

    @NonNull
    public final j1_2 graph;

    //endregion

    //region Creation

    public LocationFactory(@NonNull j1_2 graph, int type) {
        this.type = type;
        this.graph = graph;
    }

    //endregion

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // общий экземпляр из ленивого значения графа
                return (LocationProvider) ((Lazy) graph.q).getValue();
            // Unlike case 0, this branch creates a new provider on each call.
            case 1: {
                CoreComponent coreComponent = (CoreComponent) graph.r;
                return new LocationProvider(
                        coreComponent.getContext(),
                        (PermissionRequester) ((Lazy) graph.s).getValue(),
                        coreComponent.getDeepLinkNavigator()
                );
            }
            // Any code other than 0 or 1, including a negative one, lands here.
            default:
                return new PermissionRequester(((CoreComponent) graph.r).getPermissionManager());
        }
    }
}
