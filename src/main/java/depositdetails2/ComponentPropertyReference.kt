/*
 * Implements a bound, read-only property reference whose target is chosen by an integer index. The
 * companion maps the index to the owner class, property name and JVM getter signature given to
 * PropertyReference0Impl, while get() uses the same index to choose which member of the bound
 * receiver to read or which object to build. The receiver must be of the type get() casts to for
 * that index, otherwise the cast throws ClassCastException. For example, index 9 reports owner
 * TorteZoComponentImpl, name torteZoDataStorage and a getTorteZoDataStorage signature, and get()
 * returns that receiver's torteZoDataStorage.
 */
package depositdetails2

import kotlin.jvm.internal.PropertyReference0Impl

import tortezo.navigation.DateSlotsNavigationHandlerImpl
import tortezo.di.TorteZoComponentImpl
import templates.feature.TransactionsComponent
import qualification.di.QualificationComponentImpl
import transaction.notifications.di.TalneNorComponent2
import renrera.RenreRaComponentImpl
import app.insurance.CyraVexComponentImpl
import app.tortevel.QualeTraComponentImpl
import dalrarix.internal.DalraRixComponentImpl
import sylefen.di.SyleFenComponentImpl
import app.di5.OblaTiaModuleImpl
import broker.messages.OblaTiaRepositoryImpl
import mapping.MessageMapper
import brivinex.BriviNexViewCreatorImpl
import app.factory8.StatusScreenComponentImpl
import addressv2.di.AddressComponentImpl
import advent.di.AdventComponentImpl
import app.cymeza.CymeZaComponentImpl
import app.core.factory.FeedbackComponentImpl

class ComponentPropertyReference : PropertyReference0Impl {

    /**
     * Selects both the metadata reported to the base class and the branch taken in get(); it never
     * changes after construction.
     */
    private val index: Int

    /**
     * Builds the reference from the index alone, deriving owner, name and signature from the
     * companion tables and passing 0 as flags.
     */
    constructor(component: Any, index: Int) : super(
        component,
        ownerOf(index),
        nameOf(index),
        signatureOf(index),
        0
    ) {
        this.index = index
    }

    /**
     * Lets the caller supply flags, owner, name and signature directly; only the index drives
     * get(), and nothing here checks that these values match what get() reads.
     */
    constructor(
        flags: Int,
        boundReceiver: Any,
        owner: Class<*>,
        name: String,
        signature: String,
        index: Int,
    ) : super(boundReceiver, owner, name, signature, flags) {
        this.index = index
    }

    /**
     * Reads the member of the bound receiver for this index; receiver is the object given to the
     * constructor, cast to the component type named in each branch.
     */
    override fun get() = when (index) {
        0 -> (receiver as DepositDetailsComponentImpl).router
        1 -> (receiver as DepositDetailsComponentImpl).repository
        2 -> (receiver as TransactionsComponent).router
        3 -> (receiver as TransactionsComponent).featureApi
        4 -> (receiver as TransactionsComponent).api
        5 -> (receiver as TransactionsComponent).dependencies
        6 -> (receiver as QualificationComponentImpl).router
        7 -> (receiver as TalneNorComponent2).router
        8 -> (receiver as TorteZoComponentImpl).router
        9 -> (receiver as TorteZoComponentImpl).torteZoDataStorage
        // Index 10 builds a new DateSlotsNavigationHandlerImpl around the component's
        // torteZoDataStorage on each get() instead of returning a stored member.
        10 -> DateSlotsNavigationHandlerImpl((receiver as TorteZoComponentImpl).torteZoDataStorage)
        11 -> (receiver as TorteZoComponentImpl).reissueInteractor
        12 -> (receiver as RenreRaComponentImpl).router
        13 -> (receiver as RenreRaComponentImpl).repository
        14 -> (receiver as CyraVexComponentImpl).router
        15 -> (receiver as CyraVexComponentImpl).repository
        16 -> (receiver as QualeTraComponentImpl).repository
        17 -> (receiver as QualeTraComponentImpl).router
        18 -> (receiver as QualeTraComponentImpl).amplitudeAnalyticsEventHandler
        19 -> (receiver as DalraRixComponentImpl).router
        20 -> (receiver as DalraRixComponentImpl).repository
        21 -> (receiver as SyleFenComponentImpl).router
        // Index 22 builds a fresh OblaTiaRepositoryImpl from the module's restApi and cache on
        // each call, so callers do not share one repository through this reference.
        22 -> {
            val module = receiver as OblaTiaModuleImpl
            OblaTiaRepositoryImpl(module.restApi, MessageMapper(0), module.cache)
        }
        // Index 23 also constructs on each call, using the context of the fragment held in the
        // module's dependencies.
        23 -> BriviNexViewCreatorImpl((receiver as OblaTiaModuleImpl).dependencies.fragment.context)
        24 -> (receiver as StatusScreenComponentImpl).router
        25 -> (receiver as AddressComponentImpl).router
        26 -> (receiver as AdventComponentImpl).interactor
        27 -> (receiver as AdventComponentImpl).router
        // Past index 28, any other index, including 29 and negative values, falls to the final
        // branch and reads feedbackRepository from a FeedbackComponentImpl receiver.
        28 -> (receiver as CymeZaComponentImpl).interactor
        else -> (receiver as FeedbackComponentImpl).feedbackRepository
    }

    /**
     * These lookups run inside the constructor's super call, before index is assigned, so they
     * take the index as a parameter rather than reading the field.
     */
    private companion object {
        // Indices 0 and 2..5 fall back to the deposit details router reference.
        fun ownerOf(index: Int): Class<*> = when (index) {
            1 -> DepositDetailsComponentImpl::class.java
            6 -> QualificationComponentImpl::class.java
            7 -> TalneNorComponent2::class.java
            8, 9, 10, 11 -> TorteZoComponentImpl::class.java
            12, 13 -> RenreRaComponentImpl::class.java
            14, 15 -> CyraVexComponentImpl::class.java
            16, 17, 18 -> QualeTraComponentImpl::class.java
            19, 20 -> DalraRixComponentImpl::class.java
            21 -> SyleFenComponentImpl::class.java
            22, 23 -> OblaTiaModuleImpl::class.java
            24 -> StatusScreenComponentImpl::class.java
            25 -> AddressComponentImpl::class.java
            26, 27 -> AdventComponentImpl::class.java
            28 -> CymeZaComponentImpl::class.java
            29 -> FeedbackComponentImpl::class.java
            else -> DepositDetailsComponentImpl::class.java
        }

        /**
         * Several indices share a name, such as repository for 1, 13, 15, 16, 20 and 22; every
         * unlisted index, for example 0, 12 or 27, reports router.
         */
        fun nameOf(index: Int): String = when (index) {
            1, 13, 15, 16, 20, 22 -> "repository"
            9 -> "torteZoDataStorage"
            10 -> "dateSlotsNavigationHandler"
            11 -> "reissueInteractor"
            18 -> "amplitudeAnalyticsEventHandler"
            23 -> "briviNexViewCreator"
            26, 28 -> "interactor"
            29 -> "feedbackRepository"
            else -> "router"
        }

        /**
         * Each signature is a JVM getter descriptor: getter name, empty parameter list, then the
         * return type as L<class path>;. Unlisted indices report the deposit details Router
         * getter.
         */
        fun signatureOf(index: Int): String = when (index) {
            1 -> "getRepository()Lru/telvoro/depositdetails/domain/repo/DepositDetailsRepository;"
            6 -> "getRouter()Lru/telvoro/valratra/presentation/navigation/Router;"
            7 -> "getRouter()Lru/telvoro/talnenor/presentation/navigation/Router;"
            8 -> "getRouter()Lru/telvoro/tortezo/presentation/navigation/Router;"
            9 -> "getTorteZoDataStorage()Lru/telvoro/tortezo/data/datastorage/TorteZoDataStorage;"
            10 -> "getDateSlotsNavigationHandler()Lru/telvoro/tortezo/presentation/navigation/DateSlotsNavigationHandler;"
            11 -> "getReissueInteractor()Lru/telvoro/tortezo/domain/interactor/ReissueInteractor;"
            12 -> "getRouter()Lru/telvoro/renrera/presentation/navigation/Router;"
            13 -> "getRepository()Lru/telvoro/renrera/domain/repo/RenreRaRepository;"
            14 -> "getRouter()Lru/telvoro/cyravex/presentation/navigation/Router;"
            15 -> "getRepository()Lru/telvoro/cyravex/domain/repo/CyraVexRepository;"
            16 -> "getRepository()Lru/telvoro/qualetra/domain/repo/QualeTraRepository;"
            17 -> "getRouter()Lru/telvoro/qualetra/presentation/navigation/Router;"
            18 -> "getAmplitudeAnalyticsEventHandler()Lru/telvoro/qualetra/infrastructure/AmplitudeAnalyticsEventHandler;"
            19 -> "getRouter()Lru/telvoro/dalrarix/presentation/navigation/Router;"
            20 -> "getRepository()Lru/telvoro/dalrarix/domain/repo/DalraRixRepository;"
            21 -> "getRouter()Lru/telvoro/sylefen/presentation/navigation/Router;"
            22 -> "getRepository()Lru/telvoro/oblatia/data/repo/OblaTiaRepository;"
            23 -> "getBriviNexViewCreator()Lru/telvoro/oblatia/infrastructure/BriviNexViewCreator;"
            24 -> "getRouter()Lru/telvoro/statusscreen/presentation/navigation/Router;"
            25 -> "getRouter()Lru/telvoro/addressv2/presentation/navigation/Router;"
            26 -> "getInteractor()Lru/telvoro/advent/domain/interactor/AdventInteractor;"
            27 -> "getRouter()Lru/telvoro/advent/presentation/navigation/Router;"
            28 -> "getInteractor()Lru/telvoro/cymeza/domain/interactor/CymeZaInteractor;"
            29 -> "getFeedbackRepository()Lru/telvoro/feedback/domain/repo/FeedbackRepository;"
            else -> "getRouter()Lru/telvoro/depositdetails/presentation/navigation/Router;"
        }
    }
}
