/*
 * Provider for a favourite-products component: each invoke builds a new object of the kind the
 * variant names, taking its inputs from the component. Variants 1 and 2 read dependencies the
 * component holds, through getValue. Variants 3 and 4 take the demo mode from coreComponent and a
 * fresh createFinActions result from deps. Nothing is cached here, so repeated invokes return
 * distinct instances.
 */
package favouriteproducts.factory;

import app.galvevia.di.DependencyGetter;

import app.favourite.api.DemoAwareFavouriteApi;

import app.favouriteproducts.ldp.FavoriteLdpRepository;

import favouriteproducts.api.FavouriteProductsApiImpl;

import favourites.FavouriteProductsInteractorImpl;

import favouriteproducts.repository.FavouriteProductsRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.favouriteproducts.data.network.api.RestApi;
import ru.telvoro.favouriteproducts.data.network.api.ldp.LdpRestApi;
import ru.telvoro.favouriteproducts.domain.repo.FavouriteProductsRepository;

// Provider that builds one of the component's dependencies, chosen by variant.
public final class FavouriteProductsFactory implements Function0 {

    public final int variant;
    public final FavouriteProductsComponentImpl component;

    /**
     * Variant 0 builds the API, 1 the interactor, 2 the repository, 3 the demo-aware API, and any
     * other value the LDP repository.
     */
    public FavouriteProductsFactory(final FavouriteProductsComponentImpl component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                var component = this.component;
                // The API is given a DependencyGetter built from the component and 7, rather than
                // concrete dependencies.
                return new FavouriteProductsApiImpl(new DependencyGetter(component, 7));
            }
            case 1: {
                var component = this.component;
                // The cast expects lazyDep2 to yield a FavouriteProductsRepository; any other type
                // fails here with ClassCastException.
                return new FavouriteProductsInteractorImpl((FavouriteProductsRepository) component.lazyDep2.getValue(), component.deps.createCreditActions());
            }
            case 2: {
                var component = this.component;
                return new FavouriteProductsRepositoryImpl((RestApi) component.lazyDep3.getValue(), (LdpRestApi) component.lazyDep4.getValue());
            }
            case 3: {
                var component = this.component;
                // createFinActions runs once per build, so each DemoAwareFavouriteApi or
                // FavoriteLdpRepository gets the result of its own call.
                var finActions = component.deps.createFinActions();
                return new DemoAwareFavouriteApi(component.coreComponent.getDemoMode(), finActions);
            }
            default: {
                var component = this.component;
                return new FavoriteLdpRepository(component.coreComponent.getDemoMode(), component.deps.createFinActions());
            }
        }
    }
}
