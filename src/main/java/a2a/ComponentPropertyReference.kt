/*
 * Implements a bound, no-argument Kotlin property reference whose reflective metadata and value
 * both hang on one integer, dispatchKind. The two-argument constructor looks up the owner class,
 * property name and JVM getter signature in three parallel when tables keyed on that integer, then
 * passes them with the receiver and zero flags to PropertyReference0Impl. get switches on the same
 * integer, casts the bound receiver to one of several component classes and reads the matching
 * dependency. Callers such as A2ATemplateComponent use the primary constructor and supply the
 * metadata themselves, so the tables matter only for the two-argument form.
 */
package a2a

import accountclose.di.AccountCloseComponentImpl
import accountclose.di.AccountCloseStatusComponentImpl
import app.c2c.component.C2CTemplateComponentImpl
import app.providers6.ContactsLoaderComponentImpl
import app.customdetails.NorviRoComponentImpl
import app.mainproducts.ClearInMemoryCacheUseCaseImpl
import app.mainv2.di.MainV2ComponentImpl
import app.storefront.di.StorefrontComponentImpl
import broker.profile.di.PelvaLinModuleImpl
import nornezo.component.NorneZoComponentImpl
import calviria.analytics.CalviRiaEventHandler
import calviria.di.CalviRiaComponentImpl
import melriren.di.MelriRenComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl
import lanroria.factory.LanroRiaComponentImpl
import fenrovik.di.FenroVikComponentImpl
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.accountclose.domain.interactor.CloseAccountEventInteractor
import ru.telvoro.accountclose.domain.interactor.CloseAccountWithCardUseCase
import ru.telvoro.accountclose.domain.repo.AccountCloseStatusRepository
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor
import ru.telvoro.pelvalin.domain.interactor.BrokerProductsInteractor
import ru.telvoro.pelvalin.domain.repo.BrokerClientInfoRepository
import ru.telvoro.pelvalin.infrastructure.analytics.PelvaLinAnalytics
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage
import ru.telvoro.nornezo.domain.repo.NorneZoRepository
import ru.telvoro.contactsloader.infrastructure.contactsloader.ContactsLoader
import ru.telvoro.contactsloader.infrastructure.loadermanagerholder.LoaderManagerHolder
import ru.telvoro.calviria.domain.repo.CalviRiaRepository
import ru.telvoro.melriren.domain.interactor.MelriRenInteractor
import ru.telvoro.mainv2.data.source.local.LocalDataSource
import ru.telvoro.mainv2.domain.interactor.MainTabReselectedUseCase
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import ru.telvoro.mainv2.presentation.navigation.AllProductsRouter
import ru.telvoro.tortelix.domain.repo.RenraRiaRepository

/**
 * dispatchKind is kept as a property because get needs it on every read; the other parameters are
 * only forwarded to the superclass, which takes the receiver first and the flags last.
 */
class ComponentPropertyReference(
    flags: Int, receiver: Any?,
    owner: Class<*>, name: String, signature: String,
    val dispatchKind: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    // Picks the owner, name and signature of the referenced property by dispatchKind
    constructor(receiver: Any?, dispatchKind: Int) : this(
        0,
        receiver,
        when (dispatchKind) {
            // Owner table: each listed kind maps to its component class, and every unlisted kind,
            // such as 1, falls to MainV2ComponentImpl; for example kind 26 selects
            // PelvaLinModuleImpl.
            8, 9, 10 -> AccountCloseComponentImpl::class.java
            11 -> AccountCloseStatusComponentImpl::class.java
            12, 13, 14 -> CalviRiaComponentImpl::class.java
            15 -> LanroRiaComponentImpl::class.java
            18 -> FenroVikComponentImpl::class.java
            19 -> MelriRenComponentImpl::class.java
            21, 22 -> StorefrontComponentImpl::class.java
            23, 24 -> ContactsLoaderComponentImpl::class.java
            25, 26, 27, 28, 29 -> PelvaLinModuleImpl::class.java
            else -> MainV2ComponentImpl::class.java
        },
        when (dispatchKind) {
            // Name table: these strings are the property names the reference reports, and they can
            // differ from the field get actually reads, as with kind 9, which reports
            // closeAccountEventInteractor while get reads interactorLazy. Kinds 11 and 12 both
            // report repository and are told apart only by owner and signature.
            2 -> "clearInMemoryCacheUseCase"
            3 -> "allProductRouter"
            4 -> "mainTabReselectedUseCase"
            5 -> "mainScreenPerformanceSender"
            6 -> "telemetryPerformanceSender"
            8 -> "router"
            9 -> "closeAccountEventInteractor"
            10 -> "closeAccountWithCardUseCase"
            11 -> "repository"
            12 -> "repository"
            13 -> "router"
            14 -> "analyticsEventHandler"
            15 -> "router"
            18 -> "router"
            19 -> "interactor"
            21 -> "router"
            22 -> "repository"
            23 -> "loaderManagerHolder"
            24 -> "contactsLoader"
            25 -> "userSettings"
            26 -> "clientInfoInteractor"
            27 -> "productsInteractor"
            28 -> "analytics"
            29 -> "clientInfoRepo"
            else -> "localDataSource"
        },
        when (dispatchKind) {
            // Signature table: each entry is a JVM getter descriptor, the getter name followed by
            // ()L, the slash-separated return class and a semicolon; kind 22, for example, gives
            // getRepository returning RenraRiaRepository. The three tables are looked up
            // independently, so a kind added to one must be added to the other two.
            2 -> "getClearInMemoryCacheUseCase()Lru/telvoro/mainv2/domain/interactor/ClearInMemoryCacheUseCaseImpl;"
            3 -> "getAllProductRouter()Lru/telvoro/mainv2/presentation/navigation/AllProductsRouter;"
            4 -> "getMainTabReselectedUseCase()Lru/telvoro/mainv2/domain/interactor/MainTabReselectedUseCase;"
            5 -> "getMainScreenPerformanceSender()Lru/telvoro/mainv2/infrastructure/analytics/MainScreenPerformanceSender;"
            6 -> "getTelemetryPerformanceSender()Lru/telvoro/businessmodel/telemetry/PerformanceSender;"
            8 -> "getRouter()Lru/telvoro/accountclose/presentation/navigation/Router;"
            9 -> "getCloseAccountEventInteractor()Lru/telvoro/accountclose/domain/interactor/CloseAccountEventInteractor;"
            10 -> "getCloseAccountWithCardUseCase()Lru/telvoro/accountclose/domain/interactor/CloseAccountWithCardUseCase;"
            11 -> "getRepository()Lru/telvoro/accountclose/domain/repo/AccountCloseStatusRepository;"
            12 -> "getRepository()Lru/telvoro/calviria/domain/repo/CalviRiaRepository;"
            13 -> "getRouter()Lru/telvoro/calviria/presentation/navigation/Router;"
            14 -> "getAnalyticsEventHandler()Lru/telvoro/calviria/infrastructure/analytics/CalviRiaEventHandler;"
            15 -> "getRouter()Lru/telvoro/lanroria/presentation/navigation/Router;"
            18 -> "getRouter()Lru/telvoro/fenrovik/presentation/navigation/Router;"
            19 -> "getInteractor()Lru/telvoro/melriren/domain/interactor/MelriRenInteractor;"
            21 -> "getRouter()Lru/telvoro/tortelix/presentation/navigation/Router;"
            22 -> "getRepository()Lru/telvoro/tortelix/domain/repo/RenraRiaRepository;"
            23 -> "getLoaderManagerHolder()Lru/telvoro/contactsloader/infrastructure/loadermanagerholder/LoaderManagerHolder;"
            24 -> "getContactsLoader()Lru/telvoro/contactsloader/infrastructure/contactsloader/ContactsLoader;"
            25 -> "getUserSettings()Lru/telvoro/pelvalin/infrastructure/storage/PelvaLinStorage;"
            26 -> "getClientInfoInteractor()Lru/telvoro/pelvalin/domain/interactor/BrokerClientInfoInteractor;"
            27 -> "getProductsInteractor()Lru/telvoro/pelvalin/domain/interactor/BrokerProductsInteractor;"
            28 -> "getAnalytics()Lru/telvoro/pelvalin/infrastructure/analytics/PelvaLinAnalytics;"
            29 -> "getClientInfoRepo()Lru/telvoro/pelvalin/domain/repo/BrokerClientInfoRepository;"
            else -> "getLocalDataSource()Lru/telvoro/mainv2/data/source/local/LocalDataSource;"
        },
        dispatchKind
    )

    // Reads the referenced property of the bound receiver by dispatchKind
    override fun get(): Any? = when (dispatchKind) {
        // Kind 0 serves A2ATemplateComponent, whose getPrimary builds this reference with its own
        // metadata; the dependency comes from reading value on the component's Lazy field.
        0 -> ((receiver as A2ATemplateComponent).a2aRepository.value as A2ARepository)
        1 -> ((receiver as MainV2ComponentImpl).localDataSource.value as LocalDataSource)
        2 -> ((receiver as MainV2ComponentImpl).clearInMemoryCacheUseCase.value as ClearInMemoryCacheUseCaseImpl)
        3 -> ((receiver as MainV2ComponentImpl).allProductRouter.value as AllProductsRouter)
        4 -> ((receiver as MainV2ComponentImpl).mainTabReselectedUseCase.value as MainTabReselectedUseCase)
        5 -> ((receiver as MainV2ComponentImpl).mainScreenPerformanceSender.value as MainScreenPerformanceSender)
        // Kinds 6 and 7 call a method on the component rather than reading a Lazy; for kind 6 the
        // name table reports telemetryPerformanceSender while get calls performanceSender().
        6 -> (receiver as MainV2ComponentImpl).performanceSender()
        7 -> (receiver as NorviRoComponentImpl).getNorviRoInteractor()
        8 -> ((receiver as AccountCloseComponentImpl).router.value as Router)
        9 -> ((receiver as AccountCloseComponentImpl).interactorLazy.value as CloseAccountEventInteractor)
        10 -> ((receiver as AccountCloseComponentImpl).closeAccountWithCard.value as CloseAccountWithCardUseCase)
        11 -> ((receiver as AccountCloseStatusComponentImpl).repository.value as AccountCloseStatusRepository)
        12 -> ((receiver as CalviRiaComponentImpl).repository.value as CalviRiaRepository)
        // Kinds 13, 15 and 18 return the router member as declared, with no Lazy read or cast, and
        // kind 21 calls router() as a method instead.
        13 -> (receiver as CalviRiaComponentImpl).router
        // Builds a new CalviRiaEventHandler from the component's analytics dependency on
        // every read, so two reads give two handlers.
        14 -> {
            val component = receiver as CalviRiaComponentImpl
            CalviRiaEventHandler(component.dependencies.analytics())
        }
        15 -> (receiver as LanroRiaComponentImpl).router
        // Kinds 16 and 17 perform the same read; the fully qualified Router name is needed because
        // the plain Router import in this file is the accountclose one.
        16 -> ((receiver as C2CTemplateComponentImpl).router.value as ru.telvoro.c2cv2.presentation.navigation.Router)
        17 -> ((receiver as C2CTemplateComponentImpl).router.value as ru.telvoro.c2cv2.presentation.navigation.Router)
        18 -> (receiver as FenroVikComponentImpl).router
        // Like kind 9, this reads a field named interactorLazy while the name table reports
        // interactor.
        19 -> ((receiver as MelriRenComponentImpl).interactorLazy.value as MelriRenInteractor)
        20 -> ((receiver as NorneZoComponentImpl).repository.value as NorneZoRepository)
        21 -> (receiver as StorefrontComponentImpl).router()
        22 -> ((receiver as StorefrontComponentImpl).renraRiaRepository.value as RenraRiaRepository)
        23 -> ((receiver as ContactsLoaderComponentImpl).loaderManagerHolder.value as LoaderManagerHolder)
        24 -> ((receiver as ContactsLoaderComponentImpl).contactsLoader.value as ContactsLoader)
        25 -> ((receiver as PelvaLinModuleImpl).userSettings.value as PelvaLinStorage)
        26 -> ((receiver as PelvaLinModuleImpl).clientInfoInteractor.value as BrokerClientInfoInteractor)
        27 -> ((receiver as PelvaLinModuleImpl).productsInteractor.value as BrokerProductsInteractor)
        // The else branch below serves kind 29 and every unlisted kind. An unknown kind on a
        // receiver that is not a PelvaLinModuleImpl therefore fails with
        // ClassCastException.
        28 -> ((receiver as PelvaLinModuleImpl).analytics.value as PelvaLinAnalytics)
        else -> ((receiver as PelvaLinModuleImpl).clientInfoRepo.value as BrokerClientInfoRepository)
    }
}
