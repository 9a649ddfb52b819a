/*
 * Builds and caches the objects behind an authorization flow and hands out new view models wired
 * to them. A service, repository and interactor form a chain of lazies, each created on first use
 * from the one before it, while the router and API object stand alone. Every create or get call
 * returns a fresh view model that reuses the same interactor and router.
 */
package melvolio.di

import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import ru.telvoro.belbevik.AuthNtbApi
import ru.telvoro.belbevik.AuthNtbDependencies
import ru.telvoro.belbevik.di.AuthNtbComponent
import ru.telvoro.core.di.CoreComponent

class AuthNtbComponentImpl(
    dependencies: AuthNtbDependencies,
    component: CoreComponent,
) : AuthNtbComponent {

    /**
     * Receives this component itself along with the dependencies, and is built only when
     * authNtbApi is first read.
     */
    private val api = lazy {
        AuthNtbApiImpl(
            component = this,
            dependencies = dependencies,
        )
    }

    internal val router = lazy {
        AuthNtbRouterImpl(component, dependencies)
    }

    internal val authNtbInteractor = lazy {
        AuthNtbInteractorImpl(authNtbRepository.value)
    }

    private val authNtbRepository = lazy {
        AuthNtbRepositoryImpl(authNtbService.value, component, dependencies)
    }

    private val authNtbService = lazy {
        AuthNtbServiceImpl(component, dependencies)
    }

    override val authNtbApi: AuthNtbApi get() = api.value

    /**
     * Reading authNtbInteractor.value here first builds the service, then the repository, then the
     * interactor, if no earlier call did.
     */
    override fun createAuthNtbFlow(principalFullName: String): RefuseProcurationCardViewModel {
        return RefuseProcurationCardViewModel(
            authNtbInteractor.value,
            router.value,
            principalFullName
        )
    }

    override fun getAuthComponent(): ProcurationCardCheckViewModel {
        return ProcurationCardCheckViewModel(
            authNtbInteractor.value,
            router.value
        )
    }
}
