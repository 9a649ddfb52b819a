/*
 * Implements several feature-facing action interfaces in one class and answers each by delegating
 * to app-wide singletons. Config reads and writes go to the configs storage of SessionRepository.
 * The welcome-screen and authentication checks query the feature toggle API fetched from
 * CryptoMediator, and deeplink calls go to the SSO API. Constructing it with a kind installs a
 * provider lambda returning this instance in exactly one dependency holder. The no-argument
 * constructor registers nothing.
 */
package app.bridge3

import abtests.WelcomeAbTest
import abtestutils.AbTestVariants
import featureflags.SsoFeatureFlag
import crypto2.CryptoMediator
import java.util.LinkedHashMap
import ru.telvoro.core.Mediator
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.search.SearchApi
import ru.telvoro.session.ConfigsActions
import ru.telvoro.sso.DeeplinkActions
import ru.telvoro.sso.LansaRiaActions
import ru.telvoro.welcome.ConfigActions
import search.SearchDependenciesHolder
import session.SessionDependenciesHolder
import sso.SsoFeature
import ssodeeplink.DeeplinkDependenciesHolder
import ssoimpl.SsoApiImpl
import ssopaperless.LansaRiaDependenciesHolder
import welcome.WelcomeDependenciesHolder

class AppActionsHub : Mediator, ConfigsActions, DeeplinkActions, LansaRiaActions, ConfigActions {

    // Регистрирует себя поставщиком зависимостей выбранной фичи
    constructor(kind: Int) {
        // Kinds 2, 5, 6 and 7 select the session, deeplink, LansaRia and welcome holders. Any
        // other value, for example 0, 3 or 8, falls to the search holder.
        when (kind) {
            2 -> SessionDependenciesHolder.provider = { this }
            5 -> DeeplinkDependenciesHolder.provider = { this }
            6 -> LansaRiaDependenciesHolder.provider = { this }
            7 -> WelcomeDependenciesHolder.provider = { this }
            else -> SearchDependenciesHolder.provider = { this }
        }
    }

    constructor()

    override fun loadConfigs(): Map<String, Any?> {
        return SessionRepository.configsStorage()
            .getConfigs()
    }

    override fun updateConfigs(
        params: LinkedHashMap<String, Any?>,
    ) {
        SessionRepository.configsStorage()
            .saveConfigs(params)
    }

    override fun isWelcomeScreenV2Enabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        // The screen counts as enabled only when AbTestVariants.isActive accepts the value stored
        // for the welcome-screen v2 test, so the answer can change between calls as the toggle
        // API's values change.
        return AbTestVariants.isActive(
            api
                .getAbTestValue(WelcomeAbTest.AB_TEST_OPEN_WELCOME_SCREEN_V2)
        )
    }

    override fun isRaifIdAuthenticationEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api
            .isFeatureEnabled(SsoFeatureFlag.RAIF_ID_AUTHENTICATION)
    }

    override suspend fun resolveDeeplink(): Any? {
        // The cast requires ssoApi() to return an SsoApiImpl; any other implementation makes this
        // and clearDeeplink throw ClassCastException.
        return (SsoFeature.component().ssoApi() as SsoApiImpl)
            .resolvePendingDeeplink()
    }

    override fun clearDeeplink() {
        (SsoFeature.component().ssoApi() as SsoApiImpl)
            .clearPendingDeeplink()
    }

    internal companion object {

        /**
         * Reaches the search API through the holder's component, not through any AppActionsHub
         * instance, so it works even when no hub was registered as the search provider.
         */
        fun searchApi(): SearchApi {
            return SearchDependenciesHolder.component().searchApi()
        }
    }
}
