/*
 * Implements ProductsComponent from a core component and the products dependencies, and serves as
 * its own ProductsApi. Factories for actions, interactors, mappers, repositories and data sources
 * are each created lazily on first access. Repositories are built from the mappers, and data
 * sources from the repositories, so reaching a later factory also creates the earlier ones it
 * needs.
 */
package app.products2

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.products.ProductsApi
import ru.telvoro.products.ProductsDependencies
import ru.telvoro.products.di.ProductsComponent

class ProductsComponentImpl(
    coreComponent: CoreComponent,
    deps: ProductsDependencies
) : ProductsComponent {

    /**
     * Returns this component itself, because the lazy below only yields this.
     */
    override fun productsApi(): ProductsApi = productsApiLazy.value
    private val productsApiLazy: Lazy<ProductsApi> = lazy { this }

    /**
     * availableRegularMmbEmissions() is called once, when actions is first read, so that result is
     * what the action factory keeps.
     */
    private val actions by lazy {
        ProductsActionFactory(
            flags = deps.flags,
            billsWebNavigator = deps.billsWebNavigator,
            consentsWebNavigator = deps.consentsWebNavigator,
            availableRegularMmbEmissions = deps.availableRegularMmbEmissions()
        )
    }

    private val interactors by lazy {
        ProductsInteractorFactory(
            productsRepository = deps.productsRepository,
            mmbRatesUseCase = deps.mmbRatesUseCase,
            orderCardUseCase = deps.orderCardUseCase,
            onboardingStorage = coreComponent.onboardingStorage,
            billsAccessUseCase = deps.billsAccessUseCase,
            distributionDepartmentUseCase = deps.distributionDepartmentUseCase,
            tasksUseCase = deps.tasksUseCase,
            productsPreferences = deps.productsPreferences
        )
    }

    /**
     * Uses the core resource manager together with the order card use case and the feature flags
     * from the dependencies.
     */
    private val mappers by lazy {
        ProductsMapperFactory(
            resourceManager = coreComponent.resourceManager,
            orderCardUseCase = deps.orderCardUseCase,
            flags = deps.flags
        )
    }

    private val repositories by lazy {
        ProductsRepositoryFactory(
            mappers = mappers,
            deps = deps
        )
    }

    private val dataSources by lazy {
        // The repository factory is handed over under the parameter name dataSources.
        ProductsDataSourceFactory(
            dataSources = repositories
        )
    }
}
