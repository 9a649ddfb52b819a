/*
 * Exposes single properties of many feature components as bound Kotlin property references, so a
 * consumer can hold one reference and read the value later through get. One integer index chooses
 * both the reflective metadata, which the constructor takes from targetOf, and the branch in get
 * that casts the receiver and reads the value. The two when tables must stay aligned by index, and
 * a receiver of the wrong class for its index fails with ClassCastException at get time, not at
 * construction. Indices 0 through 29 are in use.
 */
package auth.di

import kotlin.jvm.internal.PropertyReference0Impl
import ralbevan.di.RalbeVanComponentImpl
import di4.BrimeMexComponentImpl
import zenlator.wiring.ZenlaTorComponentImpl
import nortaren.di.BrareRaComponentImpl
import belvimex.FennoLiaRepositoryImpl
import app.elneto.QualaNorModuleImpl
import brarelin.wiring.BrareLinComponentImpl
import app.solmelin.SolmeLinComponentImpl
import app.inappupdate.di.InAppUpdateComponentImpl
import app.inappupdate.di.InAppUpdateSpecificModuleImpl
import app.pelmenia.di.PelmeNiaLazyModule
import search.SearchComponentImpl
import app.bottomnav.di.BottomNavBarComponentImpl
import fennolia.component.FennoLiaComponentImpl
import ldp.applicationfacade.LdpApplicationFacadeComponentImpl
import qualelix.di2.QualeLixComponentImpl
import inappupdate.interactor.AppUpdateInteractorImpl

/** Bound reference to a property of one of the module components, selected by [index]. */
class ComponentPropertyReference private constructor(
    receiver: kotlin.Any?,
    private val index: Int,
    target: Target,
) : PropertyReference0Impl(receiver, target.owner, target.name, target.signature, 0) {

    /**
     * Metadata is resolved when the reference is created, so its owner, name and signature are
     * fixed from then on; for example, index 13 reports InAppUpdateComponentImpl.updateManager
     * with its getter descriptor.
     */
    constructor(receiver: kotlin.Any?, index: Int) : this(receiver, index, targetOf(index))

    /**
     * Reads the live value on each call instead of caching it, so a reference created before the
     * component sets a property still returns whatever that property holds when get runs.
     */
    override fun get(): kotlin.Any? {
        val result = when (index) {
            0 -> (receiver as AuthenticationScopeComponentImpl).successfulAuthInteractor
            1 -> (receiver as AuthenticationScopeComponentImpl).remoteConfigsRepository
            // Several components expose a property named router with different return types; the
            // descriptor from targetOf, not the name, tells index 2 apart from index 3 and the
            // other router entries.
            2 -> (receiver as RalbeVanComponentImpl).router
            3 -> (receiver as BrimeMexComponentImpl).router
            4 -> (receiver as ZenlaTorComponentImpl).router
            5 -> (receiver as BrareRaComponentImpl).router
            6 -> (receiver as BrareRaComponentImpl).repository
            7 -> (receiver as BrareRaComponentImpl).amplitudeAnalyticsEventHandler
            8 -> (receiver as QualaNorModuleImpl).stateViewRepository
            9 -> (receiver as QualaNorModuleImpl).repository
            10 -> (receiver as QualaNorModuleImpl).router
            11 -> (receiver as BrareLinComponentImpl).router
            12 -> (receiver as SolmeLinComponentImpl).router
            13 -> (receiver as InAppUpdateComponentImpl).updateManager
            14 -> (receiver as InAppUpdateSpecificModuleImpl).servicesDependentInAppUpdates
            // Index 15 reads no single property: it builds a new AppUpdateInteractorImpl from the
            // component's dependencies, router, update manager, specific module and core
            // preferences on every get, while targetOf reports it under the name
            // appUpdateInteractor.
            15 -> {
                val component = receiver as InAppUpdateComponentImpl
                AppUpdateInteractorImpl(
                    component.dependencies.appInfoProvider,
                    component.router,
                    component.updateManager,
                    component.specificModule.servicesDependentInAppUpdates,
                    component.coreProvider.coreComponent.preferences,
                )
            }
            16 -> (receiver as PelmeNiaLazyModule).callStatusProvider
            17 -> (receiver as PelmeNiaLazyModule).router
            18 -> (receiver as SearchComponentImpl).router
            19 -> (receiver as SearchComponentImpl).searchInteractor
            20 -> (receiver as SearchComponentImpl).searchEventHandler
            21 -> (receiver as SearchComponentImpl).searchDataStorage
            22 -> (receiver as BottomNavBarComponentImpl).router
            // This value comes from a function call on the component rather than a property read,
            // while the reference still reports a property named
            // dialogOrBottomSheetFragmentInteractor.
            23 -> (receiver as BottomNavBarComponentImpl).dialogOrBottomSheetFragmentInteractor()
            24 -> (receiver as FennoLiaComponentImpl).router
            // Index 25 wraps the component's restApi in a new FennoLiaRepositoryImpl on each call,
            // so two gets return distinct repositories, while the metadata names the repository
            // property.
            25 -> FennoLiaRepositoryImpl((receiver as FennoLiaComponentImpl).restApi)
            26 -> (receiver as LdpApplicationFacadeComponentImpl).repository
            27 -> (receiver as LdpApplicationFacadeComponentImpl).router
            28 -> (receiver as QualeLixComponentImpl).interactor
            else -> (receiver as QualeLixComponentImpl).router
        }
        return result
    }

    /** Owner class, property name and getter signature of a referenced property. */
    private class Target(val owner: Class<*>, val name: String, val signature: String)

    /**
     * targetOf is called from the secondary constructor before the superclass is initialised, when
     * no instance members can be used yet, which is why it lives in the companion object.
     */
    private companion object {
        /**
         * Each signature is a JVM getter descriptor: get plus the capitalised property name, an
         * empty parameter list, then L, the return type's binary name with slashes, and a
         * semicolon. Index 0 has no explicit branch and, like every value outside 1..29, takes the
         * else entry for successfulAuthInteractor, which matches branch 0 of get.
         */
        fun targetOf(index: Int): Target = when (index) {
            // Indices 0 and 1 point at AuthenticationScopeComponentImpl, the scope that
            // AuthProviders passes as the receiver for its ComponentPropertyReference arguments.
            1 -> Target(
                AuthenticationScopeComponentImpl::class.java, "remoteConfigsRepository",
                "getRemoteConfigsRepository()Lru/telvoro/authentication/domain/repo/RemoteConfigsRepository;",
            )
            2 -> Target(
                RalbeVanComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/ralbevan/presentation/navigation/Router;",
            )
            3 -> Target(
                BrimeMexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/brimemex/presentation/navigation/Router;",
            )
            4 -> Target(
                ZenlaTorComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/zenlator/presentation/navigation/Router;",
            )
            5 -> Target(
                BrareRaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/brarera/presentation/navigation/Router;",
            )
            6 -> Target(
                BrareRaComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/brarera/domain/repo/BrareRaRepository;",
            )
            7 -> Target(
                BrareRaComponentImpl::class.java, "amplitudeAnalyticsEventHandler",
                "getAmplitudeAnalyticsEventHandler()Lru/telvoro/brarera/infrastructure/AmplitudeAnalyticsEventHandler;",
            )
            8 -> Target(
                QualaNorModuleImpl::class.java, "stateViewRepository",
                "getStateViewRepository()Lru/telvoro/qualanor/domain/repo/QualaNorStateViewRepository;",
            )
            9 -> Target(
                QualaNorModuleImpl::class.java, "repository",
                "getRepository()Lru/telvoro/qualanor/data/repo/QualaNorRepository;",
            )
            10 -> Target(
                QualaNorModuleImpl::class.java, "router",
                "getRouter()Lru/telvoro/qualanor/presentation/navigation/Router;",
            )
            11 -> Target(
                BrareLinComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/brarelin/presentation/navigation/Router;",
            )
            12 -> Target(
                SolmeLinComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/solmelin/presentation/navigation/Router;",
            )
            13 -> Target(
                InAppUpdateComponentImpl::class.java, "updateManager",
                "getUpdateManager()Lru/telvoro/inappupdate/domain/UpdateManager;",
            )
            14 -> Target(
                InAppUpdateSpecificModuleImpl::class.java, "servicesDependentInAppUpdates",
                "getServicesDependentInAppUpdates()Lru/telvoro/inappupdate/infrastructure/ServicesDependentInAppUpdates;",
            )
            15 -> Target(
                InAppUpdateComponentImpl::class.java, "appUpdateInteractor",
                "getAppUpdateInteractor()Lru/telvoro/inappupdate/domain/interactor/AppUpdateInteractor;",
            )
            16 -> Target(
                PelmeNiaLazyModule::class.java, "callStatusProvider",
                "getCallStatusProvider()Lru/telvoro/pelmenia/domain/CallStatusProvider;",
            )
            17 -> Target(
                PelmeNiaLazyModule::class.java, "router",
                "getRouter()Lru/telvoro/pelmenia/presentation/navigation/Router;",
            )
            18 -> Target(
                SearchComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/search/presentation/navigation/Router;",
            )
            19 -> Target(
                SearchComponentImpl::class.java, "searchInteractor",
                "getSearchInteractor()Lru/telvoro/search/domain/interactor/SearchInteractor;",
            )
            20 -> Target(
                SearchComponentImpl::class.java, "searchEventHandler",
                "getSearchEventHandler()Lru/telvoro/search/infrastructure/analytics/SearchEventHandler;",
            )
            21 -> Target(
                SearchComponentImpl::class.java, "searchDataStorage",
                "getSearchDataStorage()Lru/telvoro/search/data/storage/SearchDataStorage;",
            )
            22 -> Target(
                BottomNavBarComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/bottomnavbar/presentation/navigation/Router;",
            )
            23 -> Target(
                BottomNavBarComponentImpl::class.java, "dialogOrBottomSheetFragmentInteractor",
                "getDialogOrBottomSheetFragmentInteractor()Lru/telvoro/bottomnavbar/domain/interactor/DialogOrBottomSheetFragmentInteractor;",
            )
            24 -> Target(
                FennoLiaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/fennolia/presentation/navigation/Router;",
            )
            25 -> Target(
                FennoLiaComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/fennolia/domain/repo/FennoLiaRepository;",
            )
            26 -> Target(
                LdpApplicationFacadeComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/ldpapplicationfacade/domain/repository/LdpApplicationFacadeRepository;",
            )
            27 -> Target(
                LdpApplicationFacadeComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/ldpapplicationfacade/presentation/navigation/Router;",
            )
            28 -> Target(
                QualeLixComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/qualelix/domain/interactor/QualeLixInteractor;",
            )
            // Index 29 is the last explicit entry here, while get reaches the QualeLix router for
            // it through its else branch rather than a case of its own.
            29 -> Target(
                QualeLixComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/qualelix/presentation/navigation/Router;",
            )
            else -> Target(
                AuthenticationScopeComponentImpl::class.java, "successfulAuthInteractor",
                "getSuccessfulAuthInteractor()Lru/telvoro/authentication/domain/interactor/SuccessfulAuthInteractor;",
            )
        }
    }
}
