/*
 * Exposes one member of a dependency-graph object as a Kotlin property reference bound to that
 * object, with an integer id choosing which member. The secondary constructor turns the id into
 * the owner class, property name and JVM getter signature used as reflection metadata. get() uses
 * the same id to cast the bound receiver and read the matching member. The two mappings are
 * written separately, so adding or renumbering an id means editing the constructor's branches and
 * get() together.
 */
package app.di.factory2

import kotlin.jvm.internal.PropertyReference0Impl
import app.evmeria.di.EvmeRiaComponentImpl
import app.sso.di.SharedSsoComponentImpl
import privacypolicy2.PrivacyPolicyScope
import ru.telvoro.rmobile.di.modules.DataStoreModule
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.di.modules.RouterModule

// Bound property reference; functionId selects the property that get() reads.
class ModuleGetterReference(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    private val functionId: Int,
) : PropertyReference0Impl(
    boundReceiver,
    owner,
    name,
    signature,
    arity,
) {
    /**
     * Derives all reference metadata from id alone, with arity fixed at 0 and receiver as the
     * bound object. Example: id 15 gives owner SharedSsoComponentImpl, name intentTokenInteractor
     * and signature getIntentTokenInteractor()…IntentTokenSetupInteractor. Id 9 is outside 11..29
     * and unlisted, so it gets owner PrivacyPolicyScope and name privacyPolicyInteractor, the
     * member get() reads for 9.
     */
    constructor(receiver: Any, id: Int) : this(
        arity = 0,
        boundReceiver = receiver,
        owner = when (id) {
            in 11..29 -> SharedSsoComponentImpl::class.java
            else -> PrivacyPolicyScope::class.java
        },
        name = when (id) {
            // Id 10 is the only listed name outside 11..29, so its owner falls to
            // PrivacyPolicyScope, the same type get() casts to for 10.
            10 -> "privacyPreferences"
            11 -> "logoutInteractor"
            12 -> "biometricsInteractor"
            13 -> "authEventsProvider"
            14 -> "fullLogoutManager"
            15 -> "intentTokenInteractor"
            16 -> "deeplinkIntentTokenHandler"
            17 -> "autoAuthInteractor"
            18 -> "autoAuthCredentialsInteractor"
            19 -> "successAuthHandlerInteractor"
            20 -> "onePinInformationInteractor"
            21 -> "ssoPreferences"
            22 -> "authFlowTypeMemory"
            23 -> "analyticsManager"
            24 -> "skipDemoAuthInteractor"
            25 -> "authDataStorage"
            26 -> "passwordRulesInteractor"
            27 -> "onePinSetupInteractor"
            28 -> "logoutTokenRepository"
            29 -> "silentAuthInteractor"
            else -> "privacyPolicyInteractor"
        },
        signature = when (id) {
            // Each signature is the getter name followed by a JVM method descriptor: an empty
            // parameter list, then the return type written as L, the slash-separated class name
            // and a semicolon. It must stay in step with the name chosen for the same id.
            10 -> "getPrivacyPreferences()Lru/telvoro/privacypolicy/infrastructure/PrivacyPreferences;"
            11 -> "getLogoutInteractor()Lru/telvoro/sso/domain/interactor/LogoutInteractor;"
            12 -> "getBiometricsInteractor()Lru/telvoro/sso/domain/interactor/BiometricsSetupInteractor;"
            13 -> "getAuthEventsProvider()Lru/telvoro/sso/infrastructure/analytics/AuthEventsProvider;"
            14 -> "getFullLogoutManager()Lru/telvoro/businessmodel/session/LogoutManager;"
            15 -> "getIntentTokenInteractor()Lru/telvoro/sso/domain/interactor/IntentTokenSetupInteractor;"
            16 -> "getDeeplinkIntentTokenHandler()Lru/telvoro/sso/infrastructure/DeeplinkIntentTokenHandler;"
            17 -> "getAutoAuthInteractor()Lru/telvoro/sso/domain/interactor/AutoAuthInteractor;"
            18 -> "getAutoAuthCredentialsInteractor()Lru/telvoro/sso/domain/interactor/AutoAuthCredentialsInteractor;"
            19 -> "getSuccessAuthHandlerInteractor()Lru/telvoro/sso/domain/interactor/SuccessAuthHandlerInteractor;"
            20 -> "getOnePinInformationInteractor()Lru/telvoro/sso/domain/interactor/OnePinInformationInteractor;"
            21 -> "getSsoPreferences()Lru/telvoro/sso/infrastructure/SsoPreferences;"
            22 -> "getAuthFlowTypeMemory()Lru/telvoro/sso/data/memory/AuthFlowTypeMemory;"
            23 -> "getAnalyticsManager()Lru/telvoro/sso/infrastructure/analytics/v2/AnalyticsManager;"
            24 -> "getSkipDemoAuthInteractor()Lru/telvoro/sso/domain/interactor/SkipDemoAuthInteractor;"
            25 -> "getAuthDataStorage()Lru/telvoro/sso/domain/storage/AuthDataStorage;"
            26 -> "getPasswordRulesInteractor()Lru/telvoro/sso/domain/interactor/PasswordRulesInteractor;"
            27 -> "getOnePinSetupInteractor()Lru/telvoro/sso/domain/interactor/OnePinSetupInteractor;"
            28 -> "getLogoutTokenRepository()Lru/telvoro/sso/domain/repo/LogoutTokenRepository;"
            29 -> "getSilentAuthInteractor()Lru/telvoro/sso/domain/interactor/SilentAuthInteractor;"
            else -> "getPrivacyPolicyInteractor()Lru/telvoro/privacypolicy/domain/interactor/PrivacyPolicyInteractor;"
        },
        functionId = id,
    )

    /**
     * Reads the member afresh on every call by casting the bound receiver to the type that owns it
     * for functionId, so a receiver of another type throws ClassCastException. Any unlisted id,
     * including negatives and values above 29, falls to the final branch and reads
     * silentAuthInteractor.
     */
    override fun get(): Any? = when (functionId) {
        // Ids 0 to 5 call getter functions on three module classes instead of reading component
        // properties.
        0 -> (receiver as RouterModule).getNavigator()
        1 -> (receiver as DataStoreModule).getSettingsStore()
        2 -> (receiver as NetworkModule).getApiService()
        3 -> (receiver as DataStoreModule).getSecureStore()
        4 -> (receiver as NetworkModule).getHttpClient()
        5 -> (receiver as NetworkModule).getRemoteDataSource()
        // Ids 6..8 read properties of EvmeRiaComponentImpl.
        6 -> (receiver as EvmeRiaComponentImpl).adapter
        7 -> (receiver as EvmeRiaComponentImpl).cookieJar
        8 -> (receiver as EvmeRiaComponentImpl).prefs
        // Ids 9 and 10 read from PrivacyPolicyScope, the default owner the constructor assigns
        // outside 11..29.
        9 -> (receiver as PrivacyPolicyScope).privacyPolicyInteractor
        10 -> (receiver as PrivacyPolicyScope).privacyPreferences
        // From id 11 on, the receiver is SharedSsoComponentImpl, matching the owner the
        // constructor gives to 11..29.
        11 -> (receiver as SharedSsoComponentImpl).logoutInteractor
        12 -> (receiver as SharedSsoComponentImpl).biometricsInteractor
        13 -> (receiver as SharedSsoComponentImpl).authEventsProvider
        14 -> (receiver as SharedSsoComponentImpl).fullLogoutManager
        15 -> (receiver as SharedSsoComponentImpl).intentTokenInteractor
        16 -> (receiver as SharedSsoComponentImpl).deeplinkIntentTokenHandler
        17 -> (receiver as SharedSsoComponentImpl).autoAuthInteractor
        18 -> (receiver as SharedSsoComponentImpl).autoAuthCredentialsInteractor
        19 -> (receiver as SharedSsoComponentImpl).successAuthHandlerInteractor
        20 -> (receiver as SharedSsoComponentImpl).onePinInformationInteractor
        21 -> (receiver as SharedSsoComponentImpl).ssoPreferences
        22 -> (receiver as SharedSsoComponentImpl).authFlowTypeMemory
        23 -> (receiver as SharedSsoComponentImpl).analyticsManager
        24 -> (receiver as SharedSsoComponentImpl).skipDemoAuthInteractor
        25 -> (receiver as SharedSsoComponentImpl).authDataStorage
        26 -> (receiver as SharedSsoComponentImpl).passwordRulesInteractor
        27 -> (receiver as SharedSsoComponentImpl).onePinSetupInteractor
        // 28 is the last explicit id; 29 is served by the else branch below, together with every
        // other unlisted id.
        28 -> (receiver as SharedSsoComponentImpl).logoutTokenRepository
        else -> (receiver as SharedSsoComponentImpl).silentAuthInteractor
    }
}
