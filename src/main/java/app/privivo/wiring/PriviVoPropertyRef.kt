/*
 * Exposes one property of a feature component as a bound Kotlin property reference, chosen by an
 * integer ordinal fixed at construction. The reflection metadata (owner class, name, JVM getter
 * signature) is supplied either by the caller or by describe. get() casts the bound receiver to
 * the component type for that ordinal and reads the matching property. Callers such as
 * PriviVoComponentImpl pass themselves as receiver, so the value is looked up at each get() rather
 * than captured when the reference is made.
 */
package app.privivo.wiring

import app.eldadex.di.EldaDexComponentImpl
import app.cylafen.di2.CylaLiaComponentImpl
import app.di8.PdfViewerComponentImpl
import app.files.FileProviderManager
import app.a2d2.A2DTemplateComponentImpl
import app.subscription.di.GalroDexComponentImpl
import ixtario.di.IxtaRioModuleImpl
import kotlin.jvm.internal.PropertyReference0Impl
import lantenex.impl.LanteNexComponentImpl
import talsara.di.TalsaRaComponentImpl
import personinfo.component.PersonInfoComponentImpl
import tordefen.di.TordeFenComponentImpl
import zaldemex.di.ZaldeMexComponent2

/** Bound property reference shared by several feature components; [ordinal] selects the property read. */
class PriviVoPropertyRef : PropertyReference0Impl {
    /**
     * Set once in either constructor; get() and describe both switch on it, and it decides which
     * component class the receiver must be.
     */
    val ordinal: Int

    /**
     * For callers that already know the owner, name and signature: these and flags go straight to
     * PropertyReference0Impl unchecked, so the caller must keep them in step with the branch get()
     * takes for ordinal.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        ordinal: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.ordinal = ordinal
    }

    /**
     * Short form that derives the metadata from ordinal. Example: PriviVoPropertyRef(component, 0)
     * calls describe(0), which falls to its else branch and yields PriviVoComponentImpl,
     * "repository" and its getter signature, then delegates to the private constructor with flags
     * 0.
     */
    constructor(receiver: Any?, ordinal: Int) : this(receiver, ordinal, describe(ordinal))

    /**
     * Delegation target that unpacks the Triple, since a secondary constructor can only pass
     * arguments to its delegate; this lets describe run once per construction. Flags are always 0
     * on this path.
     */
    private constructor(
        receiver: Any?,
        ordinal: Int,
        target: Triple<Class<*>, String, String>,
    ) : super(receiver, target.first, target.second, target.third, 0) {
        this.ordinal = ordinal
    }

    /**
     * Each branch casts receiver, so a receiver of a different component type throws
     * ClassCastException. Every call reads the property anew; whether two calls return the same
     * object depends on how that component's property is implemented.
     */
    override fun get(): Any? = when (ordinal) {
        // Reads through the Lazy, so the first get() builds the repository and later calls return
        // the instance Lazy holds.
        0 -> (receiver as PriviVoComponentImpl).repositoryLazy.value
        // Ordinals 1 and 2 both require an IxtaRioModuleImpl receiver; runs of consecutive
        // ordinals with the same cast belong to one component.
        1 -> (receiver as IxtaRioModuleImpl).router
        2 -> (receiver as IxtaRioModuleImpl).surveyTaskRouter
        3 -> (receiver as LanteNexComponentImpl).router
        4 -> (receiver as TalsaRaComponentImpl).router
        5 -> (receiver as TalsaRaComponentImpl).analyticsInteractor
        // Ordinals 6 and 7 take an EldaDexComponentImpl receiver, and 8 to 10 a
        // CylaLiaComponentImpl receiver.
        6 -> (receiver as EldaDexComponentImpl).router
        7 -> (receiver as EldaDexComponentImpl).strategyTmAnalytics
        8 -> (receiver as CylaLiaComponentImpl).router
        9 -> (receiver as CylaLiaComponentImpl).evriLioAnalytics
        10 -> (receiver as CylaLiaComponentImpl).strategyPaymentAnalytics
        11 -> (receiver as ZaldeMexComponent2).router
        12 -> (receiver as ZaldeMexComponent2).interactor
        // Ordinals 13 to 15 all take a PdfViewerComponentImpl receiver.
        13 -> (receiver as PdfViewerComponentImpl).router
        // Ordinal 14 reads no stored property: each get() builds a new FileProviderManager from
        // the PDF viewer component's core context, storage provider and crashlytics plus its own
        // file dependency.
        14 -> {
            val component = receiver as PdfViewerComponentImpl
            val coreComponent = component.coreComponent
            val context = coreComponent.context
            val storageProvider = coreComponent.getStorageProvider()
            val fileDependency = component.deps.getFileDependency()
            val crashlytics = coreComponent.crashlytics
            FileProviderManager(context, fileDependency, storageProvider, crashlytics)
        }
        15 -> (receiver as PdfViewerComponentImpl).androidVersionManager
        // Ordinals 16 to 20 take a PersonInfoComponentImpl receiver, and 21 to 24 a
        // TordeFenComponentImpl receiver.
        16 -> (receiver as PersonInfoComponentImpl).router
        17 -> (receiver as PersonInfoComponentImpl).refreshPersonInfoRepository
        18 -> (receiver as PersonInfoComponentImpl).userDetailsRepository
        19 -> (receiver as PersonInfoComponentImpl).emailVerificationUseCase
        20 -> (receiver as PersonInfoComponentImpl).userDetailsDataStorage
        21 -> (receiver as TordeFenComponentImpl).setupNotCompletedSheetResultUseCase
        22 -> (receiver as TordeFenComponentImpl).router
        23 -> (receiver as TordeFenComponentImpl).analyticsEventHandler
        24 -> (receiver as TordeFenComponentImpl).tordeFenPreferences
        25 -> (receiver as A2DTemplateComponentImpl).router
        26 -> (receiver as A2DTemplateComponentImpl).restApi
        27 -> (receiver as GalroDexComponentImpl).router
        // Ordinal 28 reads repository. The else branch after it covers 29 and also every other
        // value, negative or above 29, reading promoDetailsInteractor from a GalroDexComponentImpl
        // receiver.
        28 -> (receiver as GalroDexComponentImpl).repository
        else -> (receiver as GalroDexComponentImpl).promoDetailsInteractor
    }

    /**
     * Stateless helper called only from the short constructor.
     */
    private companion object {
        /**
         * Each name and signature must match the property that get() reads for the same ordinal.
         * Signatures use JVM descriptor form: getter name, empty parameter list, then the return
         * type. Ordinal 0, and any ordinal without its own branch here, is described as the
         * PriviVoComponentImpl repository property.
         */
        fun describe(ordinal: Int): Triple<Class<*>, String, String> = when (ordinal) {
            // The name is the Kotlin property name while the signature names its generated getter,
            // for example router and getRouter().
            1 -> Triple(
                IxtaRioModuleImpl::class.java, "router",
                "getRouter()Lru/telvoro/ixtario/presentation/navigation/Router;"
            )
            2 -> Triple(
                IxtaRioModuleImpl::class.java, "surveyTaskRouter",
                "getSurveyTaskRouter()Lru/telvoro/ixtario/presentation/navigation/task/survey/SurveyTaskRouter;"
            )
            3 -> Triple(
                LanteNexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/lantenex/presentation/navigation/Router;"
            )
            4 -> Triple(
                TalsaRaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/talsara/presentation/navigation/Router;"
            )
            5 -> Triple(
                TalsaRaComponentImpl::class.java, "analyticsInteractor",
                "getAnalyticsInteractor()Lru/telvoro/talsara/domain/interactor/AnalyticsInteractorImpl;"
            )
            6 -> Triple(
                EldaDexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/norlafen/presentation/navigation/Router;"
            )
            7 -> Triple(
                EldaDexComponentImpl::class.java, "strategyTmAnalytics",
                "getStrategyTmAnalytics()Lru/telvoro/norlafen/infrastructure/analytics/StrategyTmAnalytics;"
            )
            8 -> Triple(
                CylaLiaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/rcapitalstrategyoperations/presentation/navigation/Router;"
            )
            9 -> Triple(
                CylaLiaComponentImpl::class.java, "evriLioAnalytics",
                "getEvriLioAnalytics()Lru/telvoro/rcapitalstrategyoperations/infrastructure/analytics/EvriLioAnalytics;"
            )
            10 -> Triple(
                CylaLiaComponentImpl::class.java, "strategyPaymentAnalytics",
                "getStrategyPaymentAnalytics()Lru/telvoro/rcapitalstrategyoperations/infrastructure/analytics/StrategyPaymentAnalytics;"
            )
            11 -> Triple(
                ZaldeMexComponent2::class.java, "router",
                "getRouter()Lru/telvoro/zaldemex/presentation/navigation/Router;"
            )
            12 -> Triple(
                ZaldeMexComponent2::class.java, "interactor",
                "getInteractor()Lru/telvoro/zaldemex/domain/interactor/ZaldeMexInteractor;"
            )
            16 -> Triple(
                PersonInfoComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/personinfo/presentation/navigation/Router;"
            )
            17 -> Triple(
                PersonInfoComponentImpl::class.java, "refreshPersonInfoRepository",
                "getRefreshPersonInfoRepository()Lru/telvoro/personinfo/domain/repo/RefreshPersonInfoRepository;"
            )
            18 -> Triple(
                PersonInfoComponentImpl::class.java, "userDetailsRepository",
                "getUserDetailsRepository()Lru/telvoro/personinfo/domain/repo/UserDetailsRepository;"
            )
            19 -> Triple(
                PersonInfoComponentImpl::class.java, "emailVerificationUseCase",
                "getEmailVerificationUseCase()Lru/telvoro/personinfo/domain/usecase/EmailVerificationUseCase;"
            )
            20 -> Triple(
                PersonInfoComponentImpl::class.java, "userDetailsDataStorage",
                "getUserDetailsDataStorage()Lru/telvoro/personinfo/data/datastorage/UserDetailsDataStorage;"
            )
            21 -> Triple(
                TordeFenComponentImpl::class.java, "setupNotCompletedSheetResultUseCase",
                "getSetupNotCompletedSheetResultUseCase()Lru/telvoro/tordefen/domain/interactor/SetupNotCompletedSheetResultUseCase;"
            )
            22 -> Triple(
                TordeFenComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/tordefen/presentation/navigation/Router;"
            )
            23 -> Triple(
                TordeFenComponentImpl::class.java, "analyticsEventHandler",
                "getAnalyticsEventHandler()Lru/telvoro/tordefen/infrastructure/analytics/AnalyticsEventHandler;"
            )
            24 -> Triple(
                TordeFenComponentImpl::class.java, "tordeFenPreferences",
                "getTordeFenPreferences()Lru/telvoro/tordefen/infrastructure/preferences/TordeFenPreferences;"
            )
            27 -> Triple(
                GalroDexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/galrodex/presentation/navigation/Router;"
            )
            28 -> Triple(
                GalroDexComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/galrodex/domain/repo/GalroDexRepository;"
            )
            // Ordinal 29 is described as promoDetailsInteractor, matching the else branch of get()
            // that reads it.
            29 -> Triple(
                GalroDexComponentImpl::class.java, "promoDetailsInteractor",
                "getPromoDetailsInteractor()Lru/telvoro/galrodex/domain/interactor/GalroDexPromoDetailsInteractor;"
            )
            else -> Triple(
                PriviVoComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/privivo/domain/repo/PriviVoRepository;"
            )
        }
    }
}
