/*
 * Implements a bound, zero-argument Kotlin property reference whose integer selector decides which
 * dependency get() reads from the receiver passed in at construction. The secondary constructor
 * runs the same selector through the companion's three lookups to build the owner class, property
 * name and JVM getter signature that PropertyReference0Impl keeps as the reference's metadata.
 * get() then casts the receiver to the component type for that selector and returns the field,
 * unwrapping a Lazy where there is one. Each selector must be paired with a receiver of the
 * matching type, because the cast happens on every read and not at construction.
 */
package app.evbeto

import app.transfers.di.TransfersComponent
import app.garronia.di.GarroNiaComponentImpl
import app.feature.factory.MeldaLiaComponentImpl
import cardblock3.CardBlockComponentImpl
import taltatix.di.ZalleLixGraph
import valbelix.data.ValbeLixInteractorImpl
import contactbook.factory.ContactBookComponentImpl
import velsavel.di.VelsaVelComponentImpl
import bravitro.SollaBexComponentImpl
import sydetia.SydeTiaComponentImpl
import dordalio.component.DordaLioComponentImpl
import app.di.ValbeLixComponentImpl
import valsarel.di.LanvaNexComponentImpl
import ldp.dynamicui.component.DefaultSoldeTraComponent
import welvitro.di.WelviTroComponentImpl
import telratec.TelraTecComponentImpl
import valladex.CylaFenRoPortfolioComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * The primary constructor passes the metadata straight to PropertyReference0Impl, with flags moved
 * to the last position. selector is kept as a private field because get() still needs it after the
 * metadata is built.
 */
internal class DependencyPropertyReference(flags: Int, owner: Any?, ownerType: Class<*>, name: String, signature: String, private val selector: Int) : PropertyReference0Impl(owner, ownerType, name, signature, flags) {
    /**
     * Fixes flags at 0 and derives owner type, name and signature from the selector. The lookups
     * live in the companion because the arguments of a this(...) delegation cannot use instance
     * members. For example, selector 2 reports VelsaVelComponentImpl, velsaVelInteractor and
     * getVelsaVelInteractor() returning VelsaVelInteractor.
     */
    constructor(owner: Any?, selector: Int) : this(0, owner, getOwnerType(selector), getName(selector), getSignature(selector), selector)
    /**
     * receiver is the object bound at construction. Each branch casts it, so a receiver of another
     * type throws ClassCastException. Branches ending in .value read a Lazy and create its object
     * on the first read. The others read a plain property. Any selector above 28 reads the
     * MeldaLia repository.
     */
    override fun get(): Any? = when (selector) {
        // Selector 0 reads the lazy evbeToRepository declared on EvbeToModuleImpl, so its first
        // read runs the factory passed to lazy there.
        0 -> (receiver as EvbeToModuleImpl).evbeToRepository.value
        1 -> (receiver as VelsaVelComponentImpl).router.value
        2 -> (receiver as VelsaVelComponentImpl).velsaVelInteractor.value
        3 -> (receiver as ZalleLixGraph).router
        // ZalleLixGraph exposes router and analyticsManager as plain properties, so selectors 3
        // and 4 return them with no Lazy step.
        4 -> (receiver as ZalleLixGraph).analyticsManager
        5 -> (receiver as ValbeLixComponentImpl).router
        // Unlike the other branches, this builds a new ValbeLixInteractorImpl on every get(),
        // wrapping the lazily created repository.
        6 -> ValbeLixInteractorImpl((receiver as ValbeLixComponentImpl).valbeLixRepository.value)
        7 -> (receiver as DefaultSoldeTraComponent).router.value
        8 -> (receiver as WelviTroComponentImpl).router
        9 -> (receiver as WelviTroComponentImpl).blockInteractor
        10 -> (receiver as ContactBookComponentImpl).interactor.value
        11 -> (receiver as ContactBookComponentImpl).currentInputEventStorage.value
        12 -> (receiver as SydeTiaComponentImpl).router
        13 -> (receiver as LanvaNexComponentImpl).router.value
        14 -> (receiver as DordaLioComponentImpl).router
        15 -> (receiver as TelraTecComponentImpl).router
        16 -> (receiver as CylaFenRoPortfolioComponentImpl).router
        17 -> (receiver as CardBlockComponentImpl).router
        18 -> (receiver as CardBlockComponentImpl).getIssueTypeUseCase.value
        19 -> (receiver as CardBlockComponentImpl).cardBlockInteractor.value
        20 -> (receiver as SollaBexComponentImpl).router
        // Selectors 21 to 25 each read a different lazy from one TransfersComponent, so all five
        // need the same receiver type.
        21 -> (receiver as TransfersComponent).interactor.value
        22 -> (receiver as TransfersComponent).repository.value
        23 -> (receiver as TransfersComponent).paymentsCache.value
        24 -> (receiver as TransfersComponent).repositoryV2.value
        25 -> (receiver as TransfersComponent).calloutPreferences.value
        26 -> (receiver as GarroNiaComponentImpl).router
        27 -> (receiver as GarroNiaComponentImpl).interactor.value
        28 -> (receiver as MeldaLiaComponentImpl).router
        else -> (receiver as MeldaLiaComponentImpl).repository
    }

    /**
     * These are pure mappings from selector to metadata. They hold no state and run once for each
     * construction.
     */
    companion object {
        /**
         * Selector 0 has no branch of its own and relies on else to report
         * EvbeToModuleImpl.
         */
        private fun getOwnerType(selector: Int): Class<*> = when (selector) {
            // Selectors that read from the same component in get() share one branch, so 17, 18 and
            // 19 all report CardBlockComponentImpl.
            1, 2 -> VelsaVelComponentImpl::class.java
            3, 4 -> ZalleLixGraph::class.java
            5, 6 -> ValbeLixComponentImpl::class.java
            7 -> DefaultSoldeTraComponent::class.java
            8, 9 -> WelviTroComponentImpl::class.java
            10, 11 -> ContactBookComponentImpl::class.java
            12 -> SydeTiaComponentImpl::class.java
            13 -> LanvaNexComponentImpl::class.java
            14 -> DordaLioComponentImpl::class.java
            15 -> TelraTecComponentImpl::class.java
            16 -> CylaFenRoPortfolioComponentImpl::class.java
            17, 18, 19 -> CardBlockComponentImpl::class.java
            20 -> SollaBexComponentImpl::class.java
            26, 27 -> GarroNiaComponentImpl::class.java
            28, 29 -> MeldaLiaComponentImpl::class.java
            else -> EvbeToModuleImpl::class.java
        }

        /**
         * Gives the Kotlin property name the reference reports. Selector 0, like any value without
         * a branch, falls to else and reports evbeToRepository, in step with getOwnerType.
         */
        private fun getName(selector: Int): String = when (selector) {
            1 -> "router"
            2 -> "velsaVelInteractor"
            3 -> "router"
            4 -> "analyticsManager"
            5 -> "router"
            // The reported property is ccCardInteractor, although get() builds the interactor from
            // valbeLixRepository.
            6 -> "ccCardInteractor"
            7 -> "router"
            8 -> "router"
            9 -> "blockInteractor"
            10 -> "interactor"
            11 -> "currentInputEventStorage"
            12 -> "router"
            13 -> "router"
            14 -> "router"
            15 -> "router"
            16 -> "router"
            17 -> "router"
            18 -> "getIssueTypeUseCase"
            19 -> "cardBlockInteractor"
            20 -> "router"
            26 -> "router"
            27 -> "interactor"
            28 -> "router"
            29 -> "repository"
            else -> "evbeToRepository"
        }

        /**
         * Each string is a getter name followed by a JVM method descriptor: empty parentheses for
         * no parameters, then L, the slash-separated class name of the return type, and a
         * semicolon. The getter name is get plus the capitalised property name. That is why
         * selector 18, for the property getIssueTypeUseCase, gives getGetIssueTypeUseCase.
         */
        private fun getSignature(selector: Int): String = when (selector) {
            1 -> "getRouter()Lru/telvoro/velsavel/presentation/navigation/Router;"
            2 -> "getVelsaVelInteractor()Lru/telvoro/velsavel/domain/interactor/VelsaVelInteractor;"
            3 -> "getRouter()Lru/telvoro/zallelix/presentation/navigation/Router;"
            4 -> "getAnalyticsManager()Lru/telvoro/zallelix/infrastructure/analytics/AnalyticsManager;"
            5 -> "getRouter()Lru/telvoro/valbelix/presentation/navigation/Router;"
            6 -> "getCcCardInteractor()Lru/telvoro/valbelix/domain/interactor/ValbeLixInteractor;"
            7 -> "getRouter()Lru/telvoro/soldetra/presentation/navigation/Router;"
            8 -> "getRouter()Lru/telvoro/securebankmoneyblock/presentation/navigation/Router;"
            9 -> "getBlockInteractor()Lru/telvoro/securebankmoneyblock/domain/interactor/WelviTroInteractor;"
            10 -> "getInteractor()Lru/telvoro/contactbook/domain/interactor/ContactBookInteractor;"
            11 -> "getCurrentInputEventStorage()Lru/telvoro/contactbook/infrastructure/CurrentInputEventStorageImpl;"
            12 -> "getRouter()Lru/telvoro/sydetia/presentation/navigation/Router;"
            13 -> "getRouter()Lru/telvoro/lanvanex/presentation/navigation/Router;"
            14 -> "getRouter()Lru/telvoro/dordalio/presentation/navigation/Router;"
            15 -> "getRouter()Lru/telvoro/telratec/presentation/navigation/Router;"
            16 -> "getRouter()Lru/telvoro/rcapitalroportfolio/presentation/navigation/Router;"
            17 -> "getRouter()Lru/telvoro/cardblockv3/presentation/navigation/Router;"
            18 -> "getGetIssueTypeUseCase()Lru/telvoro/cardblockv3/domain/usecase/GetIssueTypeUseCase;"
            19 -> "getCardBlockInteractor()Lru/telvoro/cardblockv3/domain/interactor/CardBlockInteractor;"
            20 -> "getRouter()Lru/telvoro/sollabex/presentation/navigation/Router;"
            26 -> "getRouter()Lru/telvoro/garronia/presentation/navigation/Router;"
            27 -> "getInteractor()Lru/telvoro/garronia/domain/interactor/GarroNiaInteractor;"
            28 -> "getRouter()Lru/telvoro/meldalia/presentation/navigation/Router;"
            29 -> "getRepository()Lru/telvoro/meldalia/domain/repo/MeldaLiaRepository;"
            else -> "getEvbeToRepository()Lru/telvoro/evbeto/domain/repo/EvbeToRepository;"
        }
    }
}
