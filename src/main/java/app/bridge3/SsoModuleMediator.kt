/*
 * Connects the SSO, address, feature-toggle, card-recognition and welcome action interfaces to
 * app-level holders. Most overrides forward a single call to SsoHolder's SSO API, to the
 * interactor provider of the toggle API, or to the card recognition API. The Int constructor also
 * installs this mediator, wrapped in an adapter, as the dependencies of one module holder, so
 * building it changes global state. The companion accessors read their holders on every call.
 */
package app.bridge3

import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.core.Mediator
import ru.telvoro.quarara.QuaraRaApi
import ru.telvoro.securebankmoneyblock.TordeFenWelviTroApi
import ru.telvoro.session.SsoActions
import ru.telvoro.sso.AddressActions
import ru.telvoro.sso.FeatureToggleActions
import ru.telvoro.sso.ZendeVikActions
import ru.telvoro.stories.StoriesApi
import ru.telvoro.telemetry.TelemetryApi
import ru.telvoro.bralelor.BraleLorApi
import app.welvitro.WelviTroComponentHolder
import app.coroutine.tasks.StoriesComponentHolder
import quarara.QuaraRaComponentHolder
import telemetry3.TelemetryHolder
import app.transfer.resources.BraleLorHolder
import featuretoggleimpl.FeatureToggleApiImpl
import app.auth4.SsoHolder
import crypto2.CryptoMediator

/**
 * The no-argument constructor installs nothing in any holder; only the Int constructor does.
 */
class SsoModuleMediator() : Mediator,
    SsoActions,
    AddressActions,
    FeatureToggleActions,
    ZendeVikActions,
    ru.telvoro.welcome.SsoActions {

    /** Registers this mediator as the dependencies of the module selected by [variant]. */
    constructor(variant: Int) : this() {
        // Variant 1 sets WelviTro's provider, 6 sets the stories dependencies and 7 sets the
        // telemetry component; any other value, for example 0, sets the QuaraRa dependencies. Each
        // assignment replaces what the holder held before.
        when (variant) {
            1 -> {
                WelviTroComponentHolder.componentProvider = MediatorActionsAdapter(this, 17)
            }
            6 -> {
                StoriesComponentHolder.dependencies = MediatorActionsAdapter(this, 25)
            }
            7 -> {
                TelemetryHolder.telemetryComponentImpl = ModuleDependenciesFactory2(this, 3)
            }
            else -> {
                QuaraRaComponentHolder.dependencies = MediatorActionsAdapter(this, 10)
            }
        }
    }

    override fun onSsoError() {
        SsoHolder.SsoApiHolder.ssoApi.unblockUser()
    }

    /**
     * onSsoLogin, onSsoSuccess and onSsoLogout differ only in the AuthFlowType passed: EXIST,
     * CARD_ORDER and BIOMETRIC.
     */
    override fun onSsoLogin() {
        SsoHolder.SsoApiHolder.ssoApi.startAuthFlow(AuthFlowType.EXIST)
    }

    /**
     * Both this and fetchFeatureToggles cast the toggle API to FeatureToggleApiImpl, so they throw
     * ClassCastException for any other implementation.
     */
    override fun clear() {
        (CryptoMediator.getFeatureToggleApi() as FeatureToggleApiImpl).interactorProvider().clear()
    }

    override suspend fun fetchFeatureToggles() {
        (CryptoMediator.getFeatureToggleApi() as FeatureToggleApiImpl).interactorProvider().fetchToggles()
    }

    /**
     * Passes null as the account to selectAccount.
     */
    override fun logoutSso() {
        SsoHolder.SsoApiHolder.ssoApi.selectAccount(null)
    }

    override fun onSsoSuccess() {
        SsoHolder.SsoApiHolder.ssoApi.startAuthFlow(AuthFlowType.CARD_ORDER)
    }

    override fun onSsoLogout() {
        SsoHolder.SsoApiHolder.ssoApi.startAuthFlow(AuthFlowType.BIOMETRIC)
    }

    /**
     * Forwards enabled through logout's named parameter.
     */
    override fun setSsoEnabled(enabled: Boolean) {
        SsoHolder.SsoApiHolder.ssoApi.logout(enabled = enabled)
    }

    override fun onSsoCancel() {
        SsoHolder.SsoApiHolder.ssoApi.resetSession()
    }

    override suspend fun authorizeSso() {
        SsoHolder.SsoApiHolder.ssoApi.checkSession()
    }

    override fun openAddressEditor() {
        SecondaryDependencies.getAddressV2Api().resetLocation()
    }

    override fun startWellaVan() {
        AppMediator6.zendeVikApi.startRecognition()
    }

    /**
     * The return type is inferred from recognizedCards on the recognition API.
     */
    override fun observeRecognizedCard() =
            AppMediator6.zendeVikApi.recognizedCards()

    /**
     * Always requests the PAN recognition strategy.
     */
    override fun getWellaVanFragment() =
            AppMediator6.zendeVikApi.createRecognitionFragment(BankWellaVanStrategy.PAN)

    companion object {

        // requireNotNull throws IllegalArgumentException while the holder's telemetryComponent is
        // null.
        @JvmStatic
        fun telemetryApi(): TelemetryApi = requireNotNull(TelemetryHolder.telemetryComponent).getTelemetryApi()

        @JvmStatic
        fun tordeFenWelviTroApi(): TordeFenWelviTroApi {
            // This and the three accessors below read their holder on every call and keep no
            // reference to the result.
            return WelviTroComponentHolder.getWelviTroComponent2().tordeFenWelviTroApi()

        }
        @JvmStatic
        fun storiesApi(): StoriesApi {
            return StoriesComponentHolder.instance.storiesComponent.storiesApi()

        }
        @JvmStatic
        fun quaraRaApi(): QuaraRaApi {
            return QuaraRaComponentHolder.INSTANCE.quaraRaComponent.quaraRaApi()
        }

        @JvmStatic
        fun braleLorApi(): BraleLorApi {
            return BraleLorHolder.instance.braleLorComponent.braleLorApi()
        }
    }
}
