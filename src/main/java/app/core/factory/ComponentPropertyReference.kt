/*
 * Describes many feature-component members through one bound, zero-argument property reference
 * class, with one integer index per member. The public constructor turns an index into an owner
 * class, property name and getter signature through targetOf, and passes them to
 * PropertyReference0Impl so that reflection reports that member. get() then switches on the same
 * stored index to read the value from the receiver held by the base class. Because describing and
 * reading are two separate `when` tables, adding a member means adding a matching case to both.
 */
package app.core.factory

import app.authsettings.di.AuthSettingsComponent2
import app.cardless.CardlessComponentImpl
import app.di.cardorder.SynoNiaComponentImpl
import app.factories2.TeldaRaComponentImpl
import app.zenrorix.component.GarteRoComponentImpl
import app.openloan.di.PriviNiaComponentImpl
import app.qrscanner.wiring.QrScannerComponentImpl
import app.cylafen.di.StorefrontComponentImpl
import app.sharing.requisites.SharingRequisitesManagerImpl
import alralix.di.AlraLixComponentImpl
import alralix.mapper.AlraLixV2Mapper
import auth.di.AuthenticationScopeComponentImpl
import bravitro.details.di.DetailsComponentImpl
import invest.tax.di.FenleLioComponentImpl
import loanrequest.di.MiroVanComponentImpl
import telbetec.di.TelbeTecComponentImpl
import restructuring2.RestructuringComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference to a member of a feature component; [index] selects
 * which component property is described and read by [get].
 */
class ComponentPropertyReference : PropertyReference0Impl {

    /**
     * Set exactly once by whichever constructor runs, and read only by get() to choose a branch.
     */
    val index: Int

    /**
     * Resolves the descriptive target before delegating. For example, index 6 reports
     * MiroVanComponentImpl with name "miroVanInteractor", and get() returns
     * miroVanInteractorLazy.value.
     */
    constructor(receiver: Any?, index: Int) : this(receiver, index, targetOf(index))

    // Reference whose owner, name and signature are supplied by the caller.
    constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
        super(receiver, owner, name, signature, flags) {
        // This constructor always uses index 24, whatever owner or name the caller passes. get()
        // therefore casts the receiver to PriviNiaComponentImpl and reads its router.
        this.index = 24
    }

    /**
     * Takes the already-built Target so that targetOf can run inside the delegation call, before
     * the superclass is initialized; the flags argument is always 0 on this path.
     */
    private constructor(receiver: Any?, index: Int, target: Target) :
        super(receiver, target.owner, target.name, target.signature, 0) {
        this.index = index
    }

    /**
     * Each branch casts the receiver with `as`, so a receiver of any other component type throws
     * ClassCastException. Lazy-backed branches create the value on the first read and return the
     * cached instance afterwards, while getX() branches go through the component's own getter.
     */
    override fun get(): Any? = when (index) {
        0 -> (receiver as FeedbackComponentImpl).feedbackDataStorage.value
        1 -> (receiver as FeedbackComponentImpl).getRouter()
        2 -> (receiver as SynoNiaComponentImpl).getRouter()
        3 -> (receiver as SynoNiaComponentImpl).repositoryLazy.value
        4 -> (receiver as TeldaRaComponentImpl).getRouter()
        5 -> (receiver as TelbeTecComponentImpl).getRouter()
        6 -> (receiver as MiroVanComponentImpl).miroVanInteractorLazy.value
        7 -> (receiver as MiroVanComponentImpl).miroVanBottomSheetInteractorLazy.value
        8 -> (receiver as MiroVanComponentImpl).getRouter()
        9 -> (receiver as GarteRoComponentImpl).getRepository()
        10 -> (receiver as GarteRoComponentImpl).routerLazy.value
        11 -> (receiver as GarteRoComponentImpl).analyticsLazy.value
        12 -> (receiver as DetailsComponentImpl).getRepository()
        13 -> (receiver as DetailsComponentImpl).getAccountStateInteractor()
        14 -> (receiver as CardlessComponentImpl).getRouter()
        15 -> (receiver as AuthSettingsComponent2).getRouter()
        16 -> (receiver as RestructuringComponentImpl).getRouter()
        17 -> (receiver as FenleLioComponentImpl).getRouter()
        18 -> (receiver as QrScannerComponentImpl).qrScannerInteractorLazy.value
        19 -> (receiver as QrScannerComponentImpl).getRouter()
        20 -> (receiver as AlraLixComponentImpl).routerLazy.value
        // `run` makes interactor, clipboardHelper and coreComponent resolve on the AlraLix
        // component itself, and the mapper is given that component's resourceManager.
        21 -> (receiver as AlraLixComponentImpl).run {
            SharingRequisitesManagerImpl(
                interactor = interactor,
                clipboardHelper = clipboardHelper,
                mapper = AlraLixV2Mapper(coreComponent.resourceManager)
            )
        }
        22 -> (receiver as StorefrontComponentImpl).getRouter()
        23 -> (receiver as StorefrontComponentImpl).strategiesStorefrontRepositoryLazy.value
        24 -> (receiver as PriviNiaComponentImpl).getRouter()
        25 -> (receiver as AuthenticationScopeComponentImpl).getChainFlowInteractor()
        26 -> (receiver as AuthenticationScopeComponentImpl).getAuthenticationMemory()
        27 -> (receiver as AuthenticationScopeComponentImpl).getRouter()
        // Any index outside 0..28, including negative values, falls through to the next line and
        // reads tokenInteractorLazy.
        28 -> (receiver as AuthenticationScopeComponentImpl).exceptionHandlerLazy.value
        else -> (receiver as AuthenticationScopeComponentImpl).tokenInteractorLazy.value
    }

    /**
     * Plain holder for the three values the private constructor hands to PropertyReference0Impl.
     */
    private class Target(val owner: Class<*>, val name: String, val signature: String)

    private companion object {

        /**
         * Signatures are JVM getter names with descriptors; for example "getRouter()L…Router;"
         * means a no-argument method returning that Router class. Index 0 has no case of its own
         * and lands in else, the feedbackDataStorage target that pairs with get()'s case 0.
         */
        fun targetOf(index: Int): Target = when (index) {
            1 -> Target(
                FeedbackComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/feedback/presentation/navigation/Router;"
            )
            2 -> Target(
                SynoNiaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/synonia/presentation/navigation/Router;"
            )
            3 -> Target(
                SynoNiaComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/synonia/domain/repo/SynoNiaRepository;"
            )
            4 -> Target(
                TeldaRaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/teldara/presentation/navigation/Router;"
            )
            5 -> Target(
                TelbeTecComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/telbetec/presentation/navigation/Router;"
            )
            6 -> Target(
                MiroVanComponentImpl::class.java, "miroVanInteractor",
                "getMiroVanInteractor()Lru/telvoro/mirovan/domain/interactor/impl/MiroVanInteractorImpl;"
            )
            7 -> Target(
                MiroVanComponentImpl::class.java, "miroVanBottomSheetInteractor",
                "getMiroVanBottomSheetInteractor()Lru/telvoro/mirovan/domain/interactor/impl/MiroVanBottomSheetInteractorImpl;"
            )
            8 -> Target(
                MiroVanComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/mirovan/presentation/navigation/Router;"
            )
            9 -> Target(
                GarteRoComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/gartero/domain/repo/GarteRoRepository;"
            )
            10 -> Target(
                GarteRoComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/gartero/presentation/navigation/Router;"
            )
            // The reported name is "amplitudeAnalytics", while get() for index 11 reads
            // analyticsLazy on the same component.
            11 -> Target(
                GarteRoComponentImpl::class.java, "amplitudeAnalytics",
                "getAmplitudeAnalytics()Lru/telvoro/gartero/infrastructure/analytics/GarteRoAmplitudeAnalytics;"
            )
            12 -> Target(
                DetailsComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/zalvinix/domain/repo/ZalviNixRepository;"
            )
            13 -> Target(
                DetailsComponentImpl::class.java, "accountStateInteractor",
                "getAccountStateInteractor()Lru/telvoro/zalvinix/domain/interactor/DrAccountStateInteractor;"
            )
            14 -> Target(
                CardlessComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/cardless/presentation/navigation/Router;"
            )
            15 -> Target(
                AuthSettingsComponent2::class.java, "router",
                "getRouter()Lru/telvoro/authsettings/presentation/navigation/Router;"
            )
            16 -> Target(
                RestructuringComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/elvaria/presentation/navigation/Router;"
            )
            17 -> Target(
                FenleLioComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/fenlelio/presentation/navigation/Router;"
            )
            // The reported name is "interactor", while get() for index 18 reads
            // qrScannerInteractorLazy.
            18 -> Target(
                QrScannerComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/qrscanner/domain/interactor/QrScannerInteractor;"
            )
            19 -> Target(
                QrScannerComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/qrscanner/presentation/navigation/Router;"
            )
            20 -> Target(
                AlraLixComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/accountrequisitesv2/presentation/navigation/Router;"
            )
            // The reported getter returns the SharingAlraLixManager type, and get()
            // returns a SharingRequisitesManagerImpl built on the spot.
            21 -> Target(
                AlraLixComponentImpl::class.java, "sharingAlraLixManager",
                "getSharingAlraLixManager()Lru/telvoro/accountrequisitesv2/presentation/manager/SharingAlraLixManager;"
            )
            22 -> Target(
                StorefrontComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/dordelia/presentation/navigation/Router;"
            )
            23 -> Target(
                StorefrontComponentImpl::class.java, "strategiesStorefrontRepository",
                "getStrategiesStorefrontRepository()Lru/telvoro/dordelia/domain/repo/strategy/StrategiesStorefrontRepository;"
            )
            25 -> Target(
                AuthenticationScopeComponentImpl::class.java, "chainFlowInteractor",
                "getChainFlowInteractor()Lru/telvoro/authentication/domain/interactor/ChainFlowInteractor;"
            )
            26 -> Target(
                AuthenticationScopeComponentImpl::class.java, "authenticationMemory",
                "getAuthenticationMemory()Lru/telvoro/authentication/data/memory/AuthenticationMemory;"
            )
            27 -> Target(
                AuthenticationScopeComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/authentication/presentation/navigation/Router;"
            )
            28 -> Target(
                AuthenticationScopeComponentImpl::class.java, "exceptionHandler",
                "getExceptionHandler()Lru/telvoro/authentication/domain/exception/AuthenticationExceptionHandler;"
            )
            // Described by an explicit case here, whereas get() reaches index 29 only through its
            // else branch.
            29 -> Target(
                AuthenticationScopeComponentImpl::class.java, "tokenInteractor",
                "getTokenInteractor()Lru/telvoro/authentication/domain/interactor/TokenInteractor;"
            )
            else -> Target(
                FeedbackComponentImpl::class.java, "feedbackDataStorage",
                "getFeedbackDataStorage()Lru/telvoro/feedback/infrastructure/datastorage/FeedbackDataStorage;"
            )
        }
    }
}
