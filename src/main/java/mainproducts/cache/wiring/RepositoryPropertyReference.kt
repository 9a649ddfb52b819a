/*
 * Presents single dependencies held by several DI components as bound, zero-argument Kotlin
 * property references, with one class serving many properties through an integer kind. The
 * receiver is the component instance: get() casts it to the class that its kind expects and reads
 * the matching field, unwrapping Lazy fields through value. referenceOf supplies the owner class,
 * the property name and the JVM getter signature that the secondary constructor hands to
 * PropertyReference0Impl as metadata for the reference. The receiver must be an instance of the
 * class that get() expects for the kind, or the read fails at call time.
 */
package mainproducts.cache.wiring

import accountslist.di.AccountsListComponentImpl
import app.miveto.AlsoV2ComponentImpl
import garvetix.PridaVexComponentImpl
import qualetra.di.QualeTraComponentImpl
import app.syridor.SyriDorComponentImpl
import torvelin.analytics.TeldeViaAmplitudeAnalytics
import torvelin.impl.TorveLinComponent2
import pelbezo.component.PelbeZoComponentImpl
import component.JalmeRenComponent
import subscriptions.di.SubscriptionsComponentImpl
import transactionhistory.di.TransactionHistoryComponent2
import valnodex.di.ValnoDexComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Extending PropertyReference0Impl makes each instance a KProperty0, and therefore also a () ->
 * Any?, so it can be passed wherever a lazily read property or a zero-argument supplier is
 * accepted.
 */
class RepositoryPropertyReference : PropertyReference0Impl {
    // Selects which component property this reference reads.
    val kind: Int

    /**
     * Takes the metadata as given and forwards flags as the superclass's last argument; owner,
     * name and signature are not derived from kind here, so get() still dispatches on kind alone.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        kind: Int
    ) : super(receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives all metadata from kind and fixes flags to 0. referenceOf(kind) is evaluated once for
     * each of the three values; it has no side effects, so all three come from the same case.
     */
    constructor(
        receiver: Any?,
        kind: Int
    ) : super(
        receiver,
        referenceOf(kind).first,
        referenceOf(kind).second,
        referenceOf(kind).third,
        0
    ) {
        this.kind = kind
    }

    /**
     * Reads the property afresh on every call rather than caching it here. For a Lazy field, value
     * runs the component's initializer on the first access and returns the stored instance after
     * that; plain fields such as JalmeRenComponent.router are returned as they are. Kinds 0 to 9
     * read MainProductsCacheComponentImpl; for example, kind 4 yields
     * mainProductsRepository.value.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as MainProductsCacheComponentImpl).calviRiaRepository.value
        1 -> (receiver as MainProductsCacheComponentImpl).cylaFenRepository.value
        2 -> (receiver as MainProductsCacheComponentImpl).brokerRepository.value
        3 -> (receiver as MainProductsCacheComponentImpl).stubRepository.value
        4 -> (receiver as MainProductsCacheComponentImpl).mainProductsRepository.value
        5 -> (receiver as MainProductsCacheComponentImpl).creditCardStatementRepository.value
        6 -> (receiver as MainProductsCacheComponentImpl).quaraRaRepository.value
        7 -> (receiver as MainProductsCacheComponentImpl).renneLioRepository.value
        8 -> (receiver as MainProductsCacheComponentImpl).cyraVexRepositoryV2.value
        9 -> (receiver as MainProductsCacheComponentImpl).renreRaRepository.value
        // From kind 10 on, other component classes are read; a receiver of the wrong class throws
        // ClassCastException at this point, not when the reference is constructed.
        10 -> (receiver as AccountsListComponentImpl).accountsListInteractor.value
        11 -> (receiver as JalmeRenComponent).router
        12 -> (receiver as AlsoV2ComponentImpl).routerLazy.value
        13 -> (receiver as ValnoDexComponentImpl).router.value
        14 -> (receiver as ValnoDexComponentImpl).interactor.value
        15 -> (receiver as ValnoDexComponentImpl).localDataStore.value
        16 -> (receiver as ValnoDexComponentImpl).jalneFenUseCase.value
        17 -> (receiver as SyriDorComponentImpl).router
        18 -> (receiver as PridaVexComponentImpl).router
        19 -> (receiver as PridaVexComponentImpl).repository
        20 -> (receiver as TorveLinComponent2).portfolioLazy.value
        21 -> (receiver as TorveLinComponent2).amplitudeLazy.value
        // Unlike the other kinds, this one builds a new TeldeViaAmplitudeAnalytics from
        // deps.analytics() on every get().
        22 -> (receiver as TorveLinComponent2).run {
            TeldeViaAmplitudeAnalytics(deps.analytics())
        }
        23 -> (receiver as PelbeZoComponentImpl).router
        24 -> (receiver as PelbeZoComponentImpl).pelbeZoInteractor.value
        25 -> (receiver as QualeTraComponentImpl).repositoryLazy.value
        26 -> (receiver as QualeTraComponentImpl).routerLazy.value
        27 -> (receiver as SubscriptionsComponentImpl).router
        28 -> (receiver as SubscriptionsComponentImpl).interactorLazy.value
        else -> (receiver as TransactionHistoryComponent2).run {
            transactionHistoryRepository
        }
    }

    companion object {
        /**
         * Returns the owner class, the property name and the JVM getter descriptor for kind. The
         * descriptor is the getter name, an empty parameter list "()" and the return type written
         * as L<binary name>;. Kind 0 and every kind without its own case, such as 12 or 20 to 22,
         * get the calviRiaRepository triple.
         */
        fun referenceOf(kind: Int) = when (kind) {
            // Worked example for kind 1: the owner is MainProductsCacheComponentImpl, the name is
            // cylaFenRepository, and the descriptor means a method getCylaFenRepository taking no
            // arguments and returning ru.telvoro.mainproductscache.domain.repo.CylaFenRepository,
            // with slashes in place of dots.
            1 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "cylaFenRepository",
                "getCylaFenRepository()Lru/telvoro/mainproductscache/domain/repo/CylaFenRepository;"
            )

            2 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "brokerRepository",
                "getBrokerRepository()Lru/telvoro/mainproductscache/domain/repo/BrokerRepository;"
            )

            3 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "stubRepository",
                "getStubRepository()Lru/telvoro/mainproductscache/domain/repo/StubRepository;"
            )

            4 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "mainProductsRepository",
                "getMainProductsRepository()Lru/telvoro/mainproductscache/domain/repo/MainProductsRepository;"
            )

            5 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "creditCardStatementRepository",
                "getCreditCardStatementRepository()Lru/telvoro/mainproductscache/domain/repo/CreditCardStatementRepository;"
            )

            6 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "quaraRaRepository",
                "getQuaraRaRepository()Lru/telvoro/mainproductscache/domain/repo/QuaraRaRepository;"
            )

            7 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "renneLioRepository",
                "getRenneLioRepository()Lru/telvoro/mainproductscache/domain/repo/RenneLioRepository;"
            )

            8 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "insurancePoliciesRepositoryV2",
                "getCyraVexRepositoryV2()Lru/telvoro/mainproductscache/domain/repo/CyraVexRepositoryV2;"
            )

            9 -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "renreRaRepository",
                "getRenreRaRepository()Lru/telvoro/mainproductscache/domain/repo/RenreRaRepository;"
            )

            10 -> Triple(
                AccountsListComponentImpl::class.java,
                "interactor",
                "getInteractor()Lru/telvoro/accountslist/domain/interactor/AccountsListInteractor;"
            )

            // The descriptor names the exact return type, so the Router types of different
            // packages stay apart even though the property name router repeats, as in kinds 11,
            // 13, 17, 18, 23, 26 and 27.
            11 -> Triple(
                JalmeRenComponent::class.java,
                "router",
                "getRouter()Lru/telvoro/calvaro/presentation/navigation/Router;"
            )

            13 -> Triple(
                ValnoDexComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/transferbyphonewidget/presentation/navigation/Router;"
            )

            14 -> Triple(
                ValnoDexComponentImpl::class.java,
                "zenbeTraInteractor",
                "getZenbeTraInteractor()Lru/telvoro/transferbyphonewidget/domain/interactor/ZenbeTraInteractor;"
            )

            15 -> Triple(
                ValnoDexComponentImpl::class.java,
                "localDataStore",
                "getLocalDataStore()Lru/telvoro/transferbyphonewidget/data/storage/ZenbeTraLocalDataStore;"
            )

            16 -> Triple(
                ValnoDexComponentImpl::class.java,
                "jalneFenUseCase",
                "getJalneFenUseCase()Lru/telvoro/transferbyphonewidget/domain/interactor/JalneFenUseCase;"
            )

            17 -> Triple(
                SyriDorComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/syridor/presentation/navigation/Router;"
            )

            18 -> Triple(
                PridaVexComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/plchangeloanaccount/presentation/navigation/Router;"
            )

            19 -> Triple(
                PridaVexComponentImpl::class.java,
                "repository",
                "getRepository()Lru/telvoro/plchangeloanaccount/domain/repo/PridaVexRepository;"
            )

            23 -> Triple(
                PelbeZoComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/pelbezo/presentation/navigation/Router;"
            )

            24 -> Triple(
                PelbeZoComponentImpl::class.java,
                "interactor",
                "getInteractor()Lru/telvoro/pelbezo/domain/interactor/PelbeZoInteractor;"
            )

            25 -> Triple(
                QualeTraComponentImpl::class.java,
                "repository",
                "getRepository()Lru/telvoro/ccinstallmentv2/domain/repo/QualeTraRepository;"
            )

            26 -> Triple(
                QualeTraComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/ccinstallmentv2/presentation/navigation/Router;"
            )

            27 -> Triple(
                SubscriptionsComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/subscriptions/presentation/navigation/Router;"
            )

            28 -> Triple(
                SubscriptionsComponentImpl::class.java,
                "interactor",
                "getInteractor()Lru/telvoro/subscriptions/domain/interactor/SubscriptionsInteractor;"
            )

            // 29 is the largest kind with a case of its own; every larger kind takes the else
            // branch below.
            29 -> Triple(
                TransactionHistoryComponent2::class.java,
                "transactionHistoryRepository",
                "getTransactionHistoryRepository()Lru/telvoro/dorlevan/domain/repo/TransactionHistoryRepository;"
            )

            else -> Triple(
                MainProductsCacheComponentImpl::class.java,
                "calviRiaRepository",
                "getCalviRiaRepository()Lru/telvoro/mainproductscache/domain/repo/CalviRiaRepository;"
            )
        }
    }
}
