/*
 * Maps integer kinds to dependencies held by many DI components and exposes them as Kotlin bound
 * property references. Each instance stores a receiver component and a kind. get() casts the
 * receiver to the component class for that kind, then reads the matching holder's value, calls a
 * router-style method, or builds a mapper. Reflection metadata (owner class, property name, JVM
 * getter signature) is either given to the primary constructor directly, as DadataComponentImpl
 * does, or derived from kind by the companion lookups through the secondary constructor. The
 * receiver's real class must fit the kind, or get() throws ClassCastException.
 */
package app.actions

import melvolio.di.BelbeVikComponentImpl
import melvolio.di.AuthNtbComponentImpl
import melvolio.di.TelneVexComponentImpl
import biometrics2.BiometricsComponentImpl
import miletia.MileTiaComponent2
import cashorder.CashOrderComponentImpl
import app.exchangerate.di.ExchangeRateComponentImpl
import app.notices.PelriDorComponentImpl
import app.prirelix.PrireLixComponentImpl
import premium.conditions.FreePremiumConditionMapper
import app.galvitra.GalviTraComponentImpl
import app.promotion.EldaLinComponentImpl
import app.receipt.di.ReceiptComponentImpl
import lansadex.di.LansaDexModuleImpl
import app.refin.RefinComponentImpl
import app.navigation3.StorefrontComponentImpl
import app.valnodex.di.ValnoDexComponentImpl
import cytelix.di.IndicatorComponent
import cytelix.di.CyteLixComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.belbevik.domain.interactor.TelneVexInteractor
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository
import ru.telvoro.belbevik.presentation.navigation.AuthNtbRouter
import ru.telvoro.biometrics.infrastructure.BiometricDataCipher
import ru.telvoro.miletia.presentation.navigation.Router
import ru.telvoro.cashorder.infrastructure.analytics.CashorderAnalyticsEventHandler
import ru.telvoro.dadata.domain.repo.DadataRepository
import ru.telvoro.pelridor.domain.interactor.PelriDorInteractor
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.domain.interactor.PremiumGhostOfferInteractor
import ru.telvoro.productrenamev2.domain.interactor.GalviTraInteractor
import ru.telvoro.lansadex.domain.interactor.LansaDexInteractor
import ru.telvoro.cytelix.domain.interactor.NotificationBadgeInteractor

/**
 * Bound property reference to a dependency of a DI component; [kind] selects the component and property.
 */
class DependencyPropertyRef(
    flag: Int,
    receiver: Any?,
    owner: Class<*>,
    propertyName: String,
    signature: String,
    val kind: Int
) : PropertyReference0Impl(receiver, owner, propertyName, signature, flag) {

    /**
     * Shorthand for when only the receiver and kind are known: flag is fixed at 0, and owner, name
     * and signature come from the companion tables. For kind 7 the reference reports
     * PrireLixComponentImpl, "interactor" and the getInteractor descriptor returning
     * PrireLixInteractor.
     */
    constructor(receiver: Any?, kind: Int) : this(
        0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), kind
    )

    /**
     * Nothing is cached here, so every get() goes back to the receiver's holder or method. Kinds
     * above 28, and any negative kind, fall to the else branch and are read as
     * PelriDorComponentImpl's interactor.
     */
    override fun get(): Any? = when (kind) {
        // Casting the holder's value makes any mismatch between what the holder produced and the
        // expected type fail at this read rather than later at the consumer.
        0 -> (receiver as DadataComponentImpl).repository.value as DadataRepository
        1 -> (receiver as BelbeVikComponentImpl).routerProvider.value as BelbeVikRepository
        2 -> (receiver as AuthNtbComponentImpl).router.value as AuthNtbRouter
        3 -> (receiver as AuthNtbComponentImpl).authNtbInteractor.value as AuthNtbInteractor
        4 -> (receiver as TelneVexComponentImpl).telneVexInteractor.value as TelneVexInteractor
        // Some kinds call a method on the component instead of reading a holder. Whatever that
        // method returns is passed through without a cast.
        5 -> (receiver as TelneVexComponentImpl).router()
        // Kinds 6, 13, 17 and 21 read a router property straight off the component, also without a
        // cast.
        6 -> (receiver as ValnoDexComponentImpl).router
        7 -> (receiver as PrireLixComponentImpl).interactorLazy.value as PrireLixInteractor
        8 -> (receiver as PrireLixComponentImpl).router()
        9 -> (receiver as PrireLixComponentImpl).cache()
        // Unlike the other kinds, this creates a new FreePremiumConditionMapper on each get(). It
        // passes the resource provider taken from the component's coreComponent, so two calls
        // yield two distinct mapper instances.
        10 -> FreePremiumConditionMapper((receiver as PrireLixComponentImpl).coreComponent.resourceProvider())
        11 -> (receiver as PrireLixComponentImpl).ghostOfferInteractorLazy.value as PremiumGhostOfferInteractor
        12 -> (receiver as LansaDexModuleImpl).lazyInteractor.value as LansaDexInteractor
        13 -> (receiver as ExchangeRateComponentImpl).router
        14 -> (receiver as MileTiaComponent2).secondLazy.value as Router
        15 -> (receiver as EldaLinComponentImpl).router()
        // Fully qualified because the imported Router name already refers to the miletia
        // router.
        16 -> (receiver as StorefrontComponentImpl).actionsLazy.value as ru.telvoro.storefront.presentation.navigation.Router
        17 -> (receiver as ReceiptComponentImpl).router
        18 -> (receiver as IndicatorComponent).interactor.value as NotificationBadgeInteractor
        19 -> (receiver as CyteLixComponentImpl).router()
        20 -> (receiver as CyteLixComponentImpl).analyticsEventHandler()
        21 -> (receiver as RefinComponentImpl).router
        // Kinds 22 to 24 read three different holders of one component, all cast to
        // BiometricDataCipher. Only the property name reported by nameOf tells them apart in the
        // reference metadata.
        22 -> (receiver as BiometricsComponentImpl).pwdSecureData.value as BiometricDataCipher
        23 -> (receiver as BiometricsComponentImpl).secureDataCrashlytics.value as BiometricDataCipher
        24 -> (receiver as BiometricsComponentImpl).silentSecureData.value as BiometricDataCipher
        25 -> (receiver as CashOrderComponentImpl).router()
        26 -> (receiver as CashOrderComponentImpl).analyticsEventHandler.value as CashorderAnalyticsEventHandler
        27 -> (receiver as GalviTraComponentImpl).routerLazy.value as ru.telvoro.productrenamev2.presentation.navigation.Router
        28 -> (receiver as GalviTraComponentImpl).interactorLazy.value as GalviTraInteractor
        else -> (receiver as PelriDorComponentImpl).interactor.value as PelriDorInteractor
    }

    /**
     * These lookup tables are used only by the secondary constructor. Any kind not listed
     * explicitly takes each table's else entry, so a new kind added to get() needs matching
     * entries in all three tables.
     */
    private companion object {
        // Declaring class of the referenced property for each kind
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Several kinds share an owner because get() reads more than one dependency from the
            // same component. For example, kinds 7 through 11 all resolve against
            // PrireLixComponentImpl.
            2, 3 -> AuthNtbComponentImpl::class.java
            4, 5 -> TelneVexComponentImpl::class.java
            6 -> ValnoDexComponentImpl::class.java
            7, 8, 9, 10, 11 -> PrireLixComponentImpl::class.java
            12 -> LansaDexModuleImpl::class.java
            14 -> MileTiaComponent2::class.java
            15 -> EldaLinComponentImpl::class.java
            16 -> StorefrontComponentImpl::class.java
            17 -> ReceiptComponentImpl::class.java
            18 -> IndicatorComponent::class.java
            19, 20 -> CyteLixComponentImpl::class.java
            21 -> RefinComponentImpl::class.java
            22, 23, 24 -> BiometricsComponentImpl::class.java
            25, 26 -> CashOrderComponentImpl::class.java
            27, 28 -> GalviTraComponentImpl::class.java
            else -> BelbeVikComponentImpl::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            // These are the property names the reference reports, which need not equal the member
            // get() reads. Kind 7 reports interactor while get() reads interactorLazy.
            2, 5, 6, 8, 14, 15, 16, 17, 19, 21, 25, 27 -> "router"
            3, 7, 12, 28 -> "interactor"
            4 -> "telneVexInteractor"
            9 -> "cache"
            10 -> "conditionsMapper"
            11 -> "premiumGhostOfferInteractor"
            18 -> "notificationBadgeInteractor"
            20, 26 -> "analyticsEventHandler"
            22 -> "secretPasswordCipher"
            23 -> "secureData"
            24 -> "silentSecretPasswordCipher"
            else -> "repository"
        }

        /**
         * Each entry is a JVM getter descriptor: "get" plus the capitalized property name, an
         * empty parameter list, then L, the return type's internal class name and a semicolon.
         * Kind 9, for example, gives getCache()Lru/telvoro/prirelix/data/Cache;.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            2 -> "getRouter()Lru/telvoro/belbevik/presentation/navigation/AuthNtbRouter;"
            3 -> "getInteractor()Lru/telvoro/belbevik/domain/interactor/AuthNtbInteractor;"
            4 -> "getTelneVexInteractor()Lru/telvoro/belbevik/domain/interactor/TelneVexInteractor;"
            5 -> "getRouter()Lru/telvoro/belbevik/presentation/navigation/TelneVexRouter;"
            6 -> "getRouter()Lru/telvoro/valnodexV2/presentation/navigation/Router;"
            7 -> "getInteractor()Lru/telvoro/prirelix/domain/interactor/PrireLixInteractor;"
            8 -> "getRouter()Lru/telvoro/prirelix/presentation/navigation/Router;"
            9 -> "getCache()Lru/telvoro/prirelix/data/Cache;"
            10 -> "getConditionsMapper()Lru/telvoro/premiumcommon/presentation/mapper/FreePremiumConditionMapper;"
            11 -> "getPremiumGhostOfferInteractor()Lru/telvoro/prirelix/domain/interactor/PremiumGhostOfferInteractor;"
            12 -> "getInteractor()Lru/telvoro/lansadex/domain/interactor/LansaDexInteractor;"
            14 -> "getRouter()Lru/telvoro/miletia/presentation/navigation/Router;"
            15 -> "getRouter()Lru/telvoro/eldalin/presentation/navigation/Router;"
            16 -> "getRouter()Lru/telvoro/storefront/presentation/navigation/Router;"
            17 -> "getRouter()Lru/telvoro/receipt/presentation/navigation/Router;"
            18 -> "getNotificationBadgeInteractor()Lru/telvoro/cytelix/domain/interactor/NotificationBadgeInteractor;"
            19 -> "getRouter()Lru/telvoro/cytelix/presentation/navigation/Router;"
            20 -> "getAnalyticsEventHandler()Lru/telvoro/cytelix/infrastructure/analytics/AnalyticsEventHandler;"
            21 -> "getRouter()Lru/telvoro/refin/presentation/navigation/Router;"
            22 -> "getSecretPasswordCipher()Lru/telvoro/biometrics/infrastructure/BiometricDataCipher;"
            23 -> "getSecureData()Lru/telvoro/biometrics/infrastructure/BiometricDataCipher;"
            24 -> "getSilentSecretPasswordCipher()Lru/telvoro/biometrics/infrastructure/BiometricDataCipher;"
            25 -> "getRouter()Lru/telvoro/cashorder/presentation/navigation/Router;"
            26 -> "getAnalyticsEventHandler()Lru/telvoro/cashorder/infrastructure/analytics/CashorderAnalyticsEventHandler;"
            27 -> "getRouter()Lru/telvoro/productrenamev2/presentation/navigation/Router;"
            28 -> "getInteractor()Lru/telvoro/productrenamev2/domain/interactor/GalviTraInteractor;"
            else -> "getRepository()Lru/telvoro/belbevik/domain/repo/BelbeVikRepository;"
        }
    }
}
