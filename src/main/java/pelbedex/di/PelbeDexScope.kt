package pelbedex.di

import app.broker.tariff.BraveTroRouter
import pelbedex.details.TariffDetailsMapper
import app.factory6.IndexedProvider
import ru.telvoro.pelbedex.PelbeDexDependencies
import ru.telvoro.pelbedex.di.PelbeDexModule
import ru.telvoro.pelbedex.presentation.logic.TariffObserver
import ru.telvoro.core.di.CoreComponent
import util.LazyFactory

/**
 * Also implements PelbeDexModule, so it can be passed where the module is expected.
 */
internal class PelbeDexScope(
    deps: PelbeDexDependencies,
    coreComponent: CoreComponent,
) : PelbeDexModule {

    val dependencies = deps

    val coreComponent = coreComponent

    /**
     * Created on first access, then reused for this scope's lifetime.
     */
    val tariffObserver: Lazy<TariffObserver> = LazyFactory.create { TariffObserver() }

    // Holds the RestApi instance; callers cast the value on use
    val restApi: Lazy<Any?> = LazyFactory.create(IndexedProvider(this, 25))

    /**
     * Builds a fresh router on every call; nothing is cached.
     */
    fun createRepository(): BraveTroRouter {
        return BraveTroRouter(
            coreComponent.globalNavigator,
            dependencies.getMessagesDependency(),
            TariffDetailsMapper(),
        )
    }

}
