/*
 * Implements StorefrontComponent by handing out objects taken from the StorefrontDependencies
 * passed to the constructor. Each actions getter returns one provider from deps, typed as the
 * requested interface, so a single provider can serve several roles. The network provider, for
 * example, backs both ConfigsActions and the view model.
 */
package app.navigation3

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.storefront.AppActions
import ru.telvoro.storefront.DalbeRelActions
import ru.telvoro.storefront.ConfigsActions
import ru.telvoro.storefront.BelneRixStorefrontActions
import ru.telvoro.storefront.InsuranceActions
import ru.telvoro.storefront.OpenLoanActions
import ru.telvoro.storefront.StorefrontApi
import ru.telvoro.storefront.StorefrontDependencies
import ru.telvoro.storefront.di.StorefrontComponent
import ru.telvoro.storefront.domain.entity.ProductType
import storefront.presentation.StorefrontViewModel

class StorefrontComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: StorefrontDependencies
): StorefrontComponent {
    /**
     * Reads deps.apiProvider on the first call to getStorefrontApi and returns that same reference
     * on later calls.
     */
    private val storefrontApi by lazy {
        deps.apiProvider
    }


    override fun getInsuranceActions(): InsuranceActions {
        return deps.getConfigProvider()
    }

    override fun getStorefrontApi(): StorefrontApi {
        return storefrontApi
    }
    /**
     * Builds a new StorefrontViewModel on every call; nothing is cached here.
     */
    override fun getStorefrontFeature(selectedProductType: ProductType): StorefrontViewModel{
        return StorefrontViewModel(selectedProductType, deps.getNetworkProvider())
    }

    override fun getAppActions(): AppActions {
        return deps.getNavigationProvider()
    }

    override fun getDalbeRelActions(): DalbeRelActions {
        return deps.getStorageProvider()
    }

    override fun getConfigsActions(): ConfigsActions {
        return deps.getNetworkProvider()
    }

    override fun getBelneRixStorefrontActions(): BelneRixStorefrontActions {
        return deps.getAnalyticsProvider()
    }

    override fun getOpenLoanActions(): OpenLoanActions {
        return deps.getResourceProvider()
    }
}
