/*
 * Holds the privilege feature's inputs and nine lazy values. Each lazy value is created by
 * LazyFactory.createLazy from a PrivilegeFactory given this holder and an index from 0 to 8.
 * getInteractor and getRouter read and cast two of them. Other callers cast the remaining values
 * themselves.
 */
package privilege.component

import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.privilege.PrivilegeDependencies
import ru.telvoro.privilege.di.PrivilegeModule
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.presentation.navigation.Router

class PrivilegeDependencyHolder(
    dependencies: PrivilegeDependencies,
    coreComponent: CoreComponent
) : PrivilegeModule {

    // Source Fields
    val dependencies: PrivilegeDependencies = dependencies
    /**
     * Kotlin initializes properties in declaration order, so dependencies and coreComponent are
     * already set when the factories below are constructed with `this`.
     */
    val coreComponent: CoreComponent = coreComponent

    // Lazily created parts of the graph, each built by PrivilegeFactory for its index.
    // Their types are given by the casts at their usages.

    val apiLazy = LazyFactory.createLazy(PrivilegeFactory(this, 0))
    /**
     * Index 1 backs getRouter.
     */
    val routerLazy = LazyFactory.createLazy(PrivilegeFactory(this, 1))
    val screenContentLazy = LazyFactory.createLazy(PrivilegeFactory(this, 2))
    val commissionMapperLazy = LazyFactory.createLazy(PrivilegeFactory(this, 3))
    /**
     * Index 4 backs getInteractor.
     */
    val interactorLazy = LazyFactory.createLazy(PrivilegeFactory(this, 4))
    val disconnectInteractorLazy = LazyFactory.createLazy(PrivilegeFactory(this, 5))
    val repositoryLazy = LazyFactory.createLazy(PrivilegeFactory(this, 6))
    val unusedLazy = LazyFactory.createLazy(PrivilegeFactory(this, 7))
    val eventHandlerLazy = LazyFactory.createLazy(PrivilegeFactory(this, 8))

    // Corresponding getter functions.

    fun getInteractor(): PrivilegeInteractor {
        // Throws ClassCastException if the index-4 factory produced something other than a
        // PrivilegeInteractor.
        val interactor = this.interactorLazy.value
        return interactor as PrivilegeInteractor
    }

    fun getRouter(): Router {
        // Throws ClassCastException if the index-1 factory produced something other than a Router.
        val router = this.routerLazy.value
        return router as Router
    }
}
