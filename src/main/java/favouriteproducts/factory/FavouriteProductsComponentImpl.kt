/*
 * Builds the favourite-products component from a core component and its dependencies, holding five
 * lazily created objects. Each object is built on first access by a FavouriteProductsFactory given
 * this component and its own index. Only the index-0 object is exposed, cast to
 * FavouriteProductsApi.
 */
package favouriteproducts.factory

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.favouriteproducts.FavouriteProductsApi
import ru.telvoro.favouriteproducts.FavouriteProductsDependencies
import ru.telvoro.favouriteproducts.di.FavouriteProductsComponent

class FavouriteProductsComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: FavouriteProductsDependencies,
) : FavouriteProductsComponent {

    // Each initializer picks what it builds by its index.
    @JvmField val lazyApi: Lazy<Any?> = lazy(FavouriteProductsFactory(this, 0))

    /**
     * Passing this while the constructor runs is fine here, because lazy defers the factory call
     * until value is first read, after construction has finished.
     */
    @JvmField val lazyDep1: Lazy<Any?> = lazy(FavouriteProductsFactory(this, 1))

    @JvmField val lazyDep2: Lazy<Any?> = lazy(FavouriteProductsFactory(this, 2))

    @JvmField val lazyDep3: Lazy<Any?> = lazy(FavouriteProductsFactory(this, 3))

    @JvmField val lazyDep4: Lazy<Any?> = lazy(FavouriteProductsFactory(this, 4))

    /**
     * The cast throws if the index-0 result is null or not a FavouriteProductsApi. The default
     * synchronized lazy means that after one successful build, later reads return the same object.
     */
    override val favouriteProductsApi: FavouriteProductsApi
        get() = lazyApi.value as FavouriteProductsApi
}
