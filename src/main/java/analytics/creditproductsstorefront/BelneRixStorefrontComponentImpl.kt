/*
 * Builds storefront view models for a given credit product type, wiring a repository, a
 * product-actions holder and a router out of the supplied dependencies and the core component.
 * Each collaborator is a field delegated to lazyValue, and createProductComponent reads the same
 * fields on every call, so all view models made by one component share whatever instances those
 * delegates yield.
 */
package analytics.creditproductsstorefront

import util.LazyFactory.lazyValue
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.creditproductsstorefront.BelneRixStorefrontApi
import ru.telvoro.creditproductsstorefront.BelneRixStorefrontDependencies
import ru.telvoro.creditproductsstorefront.di.BelneRixStorefrontComponent
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.domain.repository.BelneRixStorefrontRepository
import ru.telvoro.creditproductsstorefront.presentation.navigation.Router
import renbevel.BelneRixStorefrontViewModel

internal class BelneRixStorefrontComponentImpl(
    private val dependencies: BelneRixStorefrontDependencies,
    private val coreComponent: CoreComponent
) : BelneRixStorefrontComponent {

    /**
     * Despite its name this holds the repository implementation built from the data source and
     * fields mapper; the exposed repository below wraps it together with the schedulers.
     */
    private val interactor by lazyValue {
        BelneRixStorefrontRepositoryImpl(dependencies.belneRixDataSource, dependencies.fieldsMapper)
    }

    private val schedulers by lazyValue { provideViewModelSchedulers() }

    private val repository: BelneRixStorefrontRepository by lazyValue {
        provideOffersRepository(interactor, schedulers)
    }

    private val formatter by lazyValue {
        provideProductActionsHolder(dependencies.analyticsTracker, dependencies.linkHandlerProvider)
    }

    private val router: Router by lazyValue { RouterImpl(coreComponent.router) }

    private val storefrontApi: BelneRixStorefrontApi by lazyValue { BelneRixStorefrontApiImpl() }

    /**
     * Returns the single storefrontApi field on every read rather than building a new
     * implementation per access.
     */
    override val api: BelneRixStorefrontApi get() = storefrontApi

    /**
     * Each call yields a fresh view model; only the product type differs between calls, while
     * repository, mapper and router come from the shared component fields.
     */
    override fun createProductComponent(
        creditProductType: CreditProductType
    ): BelneRixStorefrontViewModel {
        return BelneRixStorefrontViewModel(
            creditProductType = creditProductType,
            repository = repository,
            mapper = formatter,
            router = router
        )
    }
}
