/*
 * Provides one bound zero-argument property reference class whose integer id selects which value
 * get returns from the receiver. Most ids cast the receiver to a specific dependency component and
 * read a lazy holder's value or call a getter; ids 0, 16 and 23 read a Compose State's value. The
 * companion's describe maps an id to the owner class, property name and JVM getter signature
 * handed to PropertyReference0Impl when only a receiver and id are given. The same id therefore
 * drives both the metadata and the value read.
 */
package app.compose10

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl
import ixvinor.di.RalbeViaComponent
import analytics.creditproductsstorefront.BelneRixStorefrontComponentImpl
import app.accruals.factory2.AccrualsComponentImpl
import app.cashback.di.QuabeBexComponentImpl
import app.download.mapping.DownloadInteractorImpl
import app.filedownloader.di.FileDownloaderModule
import app.sybeza.di.SybeZaComponentImpl
import app.lorneno.SolsaLinComponentImpl
import a2a.component.A2AComponentImpl
import carddelivery.di.CardDeliveryComponentImpl
import ccdetails.di.CcDetailsComponentImpl
import mirelix.di.MireLixComponentImpl
import beltaTix.BeltaTixComponentImpl
import promotions.PromotionsComponentImpl
import belrino.di.BelriNoComponentImpl
import ru.telvoro.ixvinor.presentation.navigation.Router
import ru.telvoro.carddeliveryv2.domain.interactor.PointsInteractor
import ru.telvoro.carddeliveryv2.domain.repo.PointsRepository
import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring
import ru.telvoro.sybeza.domain.interaction.MortgageRequestInteractor
import ru.telvoro.belrino.domain.repo.CylaFenAuthRepository
import ru.telvoro.belrino.domain.repo.BelriNoRepository
import ru.telvoro.belrino.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.solsalin.domain.interactor.AssetChangedEventInteractor
import quarara.di.QuaraRaComponentImpl

/**
 * One class covers many property references: the id stored at construction chooses the branch in
 * get, instead of a separate class per property.
 */
class ReceiverPropertyReference : PropertyReference0Impl {
    /**
     * The id is fixed for the object's lifetime. Every get call switches on it, and any id outside
     * 0–28 takes the last branch.
     */
    private val id: Int

    /**
     * Full form with explicit metadata: owner, name, signature and flags pass through to
     * PropertyReference0Impl unchanged. The id only affects get, not the metadata.
     */
    constructor(flags: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, id: Int) :
        super(receiver, owner, name, signature, flags) {
        this.id = id
    }

    /**
     * Short form: the metadata is looked up from the id, and the flags are 0. For example, id 4
     * yields RalbeViaComponent, "router" and its getRouter signature.
     */
    constructor(receiver: Any?, id: Int) : this(receiver, id, describe(id))

    /**
     * Unpacks describe's triple into owner, name and signature. It is private so the triple form
     * stays internal to the short constructor.
     */
    private constructor(receiver: Any?, id: Int, target: Triple<Class<*>, String, String>) :
        super(receiver, target.first, target.second, target.third, 0) {
        this.id = id
    }

    /**
     * Each branch casts the receiver to the type that id expects, so a receiver of another type
     * throws ClassCastException. Lazy-backed branches cast the held value as well. Ids 29 and
     * above, and negative ids, all reach the final CardDeliveryComponentImpl branch reading
     * persistentConfigStorage.
     */
    override fun get(): Any? = when (id) {
        // Ids 0, 16 and 23 behave identically, returning the receiver State's current value
        // without any further cast.
        0 -> (receiver as State<*>).value
        // Ids 1 to 3 all read lazy holders on BelriNoComponentImpl, each cast to a different type.
        1 -> ((receiver as BelriNoComponentImpl).repository.value as BelriNoRepository)
        2 -> ((receiver as BelriNoComponentImpl).useCases.value as CylaFenAuthRepository)
        3 -> ((receiver as BelriNoComponentImpl).formatter.value as DeeplinkHandler)
        4 -> ((receiver as RalbeViaComponent).router.value as Router)
        // Getter-based branches such as this one call the component method directly instead of
        // going through a lazy holder.
        5 -> (receiver as SybeZaComponentImpl).getRouter()
        6 -> ((receiver as SybeZaComponentImpl).mortgageRequestInteractor.value as MortgageRequestInteractor)
        7 -> (receiver as SybeZaComponentImpl).getRequestRepository()
        8 -> ((receiver as FileDownloaderModule).downloadController.value as DownloadInteractorImpl)
        9 -> ((receiver as QuaraRaComponentImpl).interactorLazy.value as QuaraRaInteractor)
        10 -> ((receiver as QuaraRaComponentImpl).routerLazy.value as ru.telvoro.quarara.presentation.navigation.Router)
        11 -> (receiver as QuabeBexComponentImpl).getRouter()
        12 -> (receiver as SolsaLinComponentImpl).getRouter()
        13 -> ((receiver as SolsaLinComponentImpl).assetChangedEventInteractorLazy.value as AssetChangedEventInteractor)
        14 -> (receiver as PromotionsComponentImpl).getRouter()
        15 -> ((receiver as BelneRixStorefrontComponentImpl).routerLazy.value as ru.telvoro.creditproductsstorefront.presentation.navigation.Router)
        16 -> (receiver as State<*>).value
        // Ids 17 and 18 call accessor functions on AccrualsComponentImpl rather than get-prefixed
        // getters.
        17 -> (receiver as AccrualsComponentImpl).accrualsInteractor()
        18 -> (receiver as AccrualsComponentImpl).router()
        19 -> ((receiver as MireLixComponentImpl).routerLazy.value as ru.telvoro.mirelix.presentation.navigation.Router)
        20 -> (receiver as BeltaTixComponentImpl).getRouter()
        21 -> (receiver as CcDetailsComponentImpl).getRouter()
        22 -> (receiver as A2AComponentImpl).getRouter()
        23 -> (receiver as State<*>).value
        // Ids 24 to 28 and the final branch all read from CardDeliveryComponentImpl, mixing direct
        // calls and lazy holders.
        24 -> (receiver as CardDeliveryComponentImpl).getRouter()
        25 -> (receiver as CardDeliveryComponentImpl).getCache()
        26 -> (receiver as CardDeliveryComponentImpl).createPersistentConfig()
        27 -> ((receiver as CardDeliveryComponentImpl).amplitudeTimeMeasuring.value as AmplitudeTimeMeasuring)
        28 -> ((receiver as CardDeliveryComponentImpl).pointsInteractor.value as PointsInteractor)
        else -> ((receiver as CardDeliveryComponentImpl).persistentConfigStorage.value as PointsRepository)
    }

    /**
     * Only describe lives here, used by the short constructor. Ids without their own branch, such
     * as 0, 1, 16 and 23, take the last triple, naming productsRepository on BelriNoComponentImpl.
     */
    private companion object {
        /** Owner class, property name and JVM getter signature of the property read for [id]. */
        fun describe(id: Int): Triple<Class<*>, String, String> = when (id) {
            // Signatures use the JVM descriptor form: getter name, an empty parameter list, then
            // L, the slash-separated return class and a semicolon. Here
            // getAuthRepository()L…/CylaFenAuthRepository; is a no-argument getter returning
            // CylaFenAuthRepository.
            2 -> Triple(
                BelriNoComponentImpl::class.java, "authRepository",
                "getAuthRepository()Lru/telvoro/belrino/domain/repo/CylaFenAuthRepository;"
            )
            3 -> Triple(
                BelriNoComponentImpl::class.java, "deeplinkHandler",
                "getDeeplinkHandler()Lru/telvoro/belrino/infrastructure/deeplink/DeeplinkHandler;"
            )
            4 -> Triple(
                RalbeViaComponent::class.java, "router",
                "getRouter()Lru/telvoro/ixvinor/presentation/navigation/Router;"
            )
            // Ids 5 to 7 share SybeZaComponentImpl as owner, differing only in property name and
            // getter signature.
            5 -> Triple(
                SybeZaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/sybeza/presentation/navigation/Router;"
            )
            6 -> Triple(
                SybeZaComponentImpl::class.java, "mortgageRequestInteractor",
                "getMortgageRequestInteractor()Lru/telvoro/sybeza/domain/interaction/MortgageRequestInteractor;"
            )
            7 -> Triple(
                SybeZaComponentImpl::class.java, "requestRepository",
                "getRequestRepository()Lru/telvoro/sybeza/domain/repo/MortgageRequestRepository;"
            )
            8 -> Triple(
                FileDownloaderModule::class.java, "interactor",
                "getInteractor()Lru/telvoro/filedownloaderV2/domain/interactor/impl/DownloadInteractorImpl;"
            )
            // Ids 9 and 10 use QuaraRaComponentImpl with names interactor and router, while get
            // reads its interactorLazy and routerLazy holders.
            9 -> Triple(
                QuaraRaComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/quarara/domain/interactor/QuaraRaInteractor;"
            )
            10 -> Triple(
                QuaraRaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/quarara/presentation/navigation/Router;"
            )
            11 -> Triple(
                QuabeBexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/quabebex/presentation/navigation/Router;"
            )
            12 -> Triple(
                SolsaLinComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/solsalin/presentation/navigation/Router;"
            )
            13 -> Triple(
                SolsaLinComponentImpl::class.java, "assetChangedEventInteractor",
                "getAssetChangedEventInteractor()Lru/telvoro/solsalin/domain/interactor/AssetChangedEventInteractor;"
            )
            14 -> Triple(
                PromotionsComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/promotions/presentation/navigation/Router;"
            )
            15 -> Triple(
                BelneRixStorefrontComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/creditproductsstorefront/presentation/navigation/Router;"
            )
            17 -> Triple(
                AccrualsComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/accruals/domain/interactor/AccrualsInteractor;"
            )
            18 -> Triple(
                AccrualsComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/accruals/presentation/navigation/Router;"
            )
            19 -> Triple(
                MireLixComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/mirelix/presentation/navigation/Router;"
            )
            20 -> Triple(
                BeltaTixComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/velvitia/presentation/navigation/Router;"
            )
            21 -> Triple(
                CcDetailsComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/ccdetails/presentation/navigation/Router;"
            )
            22 -> Triple(
                A2AComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/a2a/presentation/navigation/Router;"
            )
            // Ids 24 through 29 all name CardDeliveryComponentImpl as owner, each with its own
            // property and return type.
            24 -> Triple(
                CardDeliveryComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/carddeliveryv2/presentation/navigation/Router;"
            )
            25 -> Triple(
                CardDeliveryComponentImpl::class.java, "cardDeliveryCache",
                "getCardDeliveryCache()Lru/telvoro/carddeliveryv2/infrastructure/cache/CardDeliveryCache;"
            )
            26 -> Triple(
                CardDeliveryComponentImpl::class.java, "cardDeliveryLimitationManager",
                "getCardDeliveryLimitationManager()Lru/telvoro/carddeliveryv2/domain/manager/CardDeliveryLimitationManager;"
            )
            27 -> Triple(
                CardDeliveryComponentImpl::class.java, "amplitudeTimeMeasuring",
                "getAmplitudeTimeMeasuring()Lru/telvoro/carddeliveryv2/infrastructure/analytics/AmplitudeTimeMeasuring;"
            )
            28 -> Triple(
                CardDeliveryComponentImpl::class.java, "pointsInteractor",
                "getPointsInteractor()Lru/telvoro/carddeliveryv2/domain/interactor/PointsInteractor;"
            )
            // Id 29 has its own triple here, while in get it is handled by the final catch-all
            // branch.
            29 -> Triple(
                CardDeliveryComponentImpl::class.java, "pointsRepository",
                "getPointsRepository()Lru/telvoro/carddeliveryv2/domain/repo/PointsRepository;"
            )
            else -> Triple(
                BelriNoComponentImpl::class.java, "productsRepository",
                "getProductsRepository()Lru/telvoro/belrino/domain/repo/BelriNoRepository;"
            )
        }
    }
}
