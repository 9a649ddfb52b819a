/*
 * Wires the module's objects as five lazily built providers, each a ProviderFactory with a case
 * index, and exposes the API and router from them. Providers reach each other through this
 * component, so the first read of the repository also builds the REST API.
 */
package belnolor.di2

import util.LazyFactory
import ru.telvoro.automatictemplatepaymentmobile.BelnoLorActions
import ru.telvoro.automatictemplatepaymentmobile.DorriLorMobileApi
import ru.telvoro.automatictemplatepaymentmobile.DorriLorMobileDependencies
import ru.telvoro.automatictemplatepaymentmobile.di.DorriLorMobileComponent
import ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class BelnoLorComponent2(
    val coreComponent: CoreComponent,
    val deps: DorriLorMobileDependencies,
) : DorriLorMobileComponent {

    /**
     * The names don't follow what is built: sharedLazy holds the use case (3) and presentationLazy
     * holds BelnoLorApiImpl (0).
     */
    val routerLazy = LazyFactory.create(ProviderFactory(this, 1))
    val repositoryLazy = LazyFactory.create(ProviderFactory(this, 2))
    val sharedLazy = LazyFactory.create(ProviderFactory(this, 3))
    val presentationLazy = LazyFactory.create(ProviderFactory(this, 0))
    val apiLazy = LazyFactory.create(ProviderFactory(this, 4))

    /**
     * Actions come straight from the dependencies' core API, not from a provider.
     */
    override fun getActions(): BelnoLorActions = deps.coreApi()

    override fun getApi(): DorriLorMobileApi =
        presentationLazy.value as DorriLorMobileApi

    override fun getRouter(): Router = routerLazy.value as Router
}
