/*
 * Holds the credit-card product feature's dependency graph as Kotlin lazies, each backed by a
 * factory index, so every dependency is built on first read and then reused. Factories reach other
 * dependencies back through this component, so objects are created in the order they are first
 * read, not in declaration order.
 */
package app.galvevia.di

import app.common.di.SharedFactory
import app.schedulers.SchedulersProviderImpl
import galvevia.presenter.CreditCardProductListPresenterImpl
import app.scheduling.f_2
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.galvevia.GalveViaApi
import ru.telvoro.galvevia.GalveViaDependencies
import ru.telvoro.galvevia.di.GalveViaComponent
import ru.telvoro.galvevia.domain.interactor.GetCreditCardProductInteractor
import ru.telvoro.galvevia.domain.repo.CreditCardProductRepository
import ru.telvoro.galvevia.presentation.navigation.Router
import scheduler.b

class GalveViaComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: GalveViaDependencies,
) : GalveViaComponent {

    override fun getApi(): GalveViaApi =
        apiLazy.value as GalveViaApi

    /**
     * Builds a new presenter on every call, while its interactor and router come from lazies and
     * are shared across calls.
     */
    override fun getDependencies() =
        CreditCardProductListPresenterImpl(
            interactor = interactorLazy.value as GetCreditCardProductInteractor,
            router = router
        )

    val router: Router
        get() = routerLazy.value as Router

    val repository: CreditCardProductRepository
        get() = repositoryLazy.value as CreditCardProductRepository

    /**
     * The number is the GalveViaFactory branch and does not follow declaration order:
     * detailActionsLazy uses 1, and restApiLazy's 8 lands in the else branch.
     */
    val apiLazy = lazy(GalveViaFactory(this, 0))
    val routerLazy = lazy(GalveViaFactory(this, 3))
    val interactorLazy = lazy(GalveViaFactory(this, 4))
    val repositoryLazy = lazy(GalveViaFactory(this, 5))
    val storageLazy = lazy(SharedFactory(29))
    val productMapperLazy = lazy(GalveViaFactory(this, 6))
    val coreMapperLazy = lazy(GalveViaFactory(this, 7))
    val coreMapperAltLazy = lazy(StaticFactory(0))

    // Background (io) and main thread schedulers
    val schedulers = run {
        // Unlike the lazies, this block runs once while the component is being constructed.
        val io = f_2.b
        val main = b.a()
        SchedulersProviderImpl(io, main)
    }

    val restApiLazy = lazy(GalveViaFactory(this, 8))
    val detailActionsLazy = lazy(GalveViaFactory(this, 1))
    val propositionActionsLazy = lazy(GalveViaFactory(this, 2))
}
