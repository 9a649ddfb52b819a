/*
 * Exposes the SSO module's shared objects as no-argument accessors: interactors for login,
 * refresh, biometrics, one-PIN and logout, plus repositories, storages, analytics, logging,
 * routing and the API. Other components can depend on this interface to reach those objects
 * without knowing how they are built. Whether a call returns the same instance each time or a new
 * one is decided by the implementation, not here. Some accessor names do not match their return
 * types, so callers should go by the declared type.
 */
package ru.telvoro.sso.di

import app.auth.AuthMetadataProvider
import app.auth5.AuthTypeSetting
import app.auth5.SsoSessionStorage
import ru.telvoro.sso.SsoApi
import ru.telvoro.sso.domain.interactor.BiometricLoginInteractor
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.navigation.Router

interface SharedSsoComponent {
    fun entranceInteractor(): EntranceInteractor
    fun ntbEntranceInteractor(): NtbEntranceInteractor
    fun quickLoginInteractor(): QuickLoginInteractor
    fun passwordRulesInteractor(): PasswordRulesInteractor
    fun silentAuthInteractor(): SilentAuthInteractor
    fun successAuthHandlerInteractor(): SuccessAuthHandlerInteractor
    fun internalRefreshTokenInteractor(): InternalRefreshTokenInteractor
    fun biometricLoginInteractor(): BiometricLoginInteractor
    fun logoutInteractor(): LogoutInteractor
    fun biometricsSetupInteractor(): BiometricsSetupInteractor
    /**
     * Despite its name, this returns SecureSessionStorage, not a cipher type.
     */
    fun getSecurityCipher(): SecureSessionStorage
    fun router(): Router
    fun authAnalyticsEventsHandler(): AuthAnalyticsEventsHandler
    fun ssoSessionUpdater(): SsoSessionUpdater
    fun analyticsManager(): AnalyticsManager
    fun ssoRepository(): SsoRepository
    fun ssoApi(): SsoApi
    fun nonFatalLogger(): NonFatalLogger
    /**
     * Returns the AuthMetadataProvider, whatever the helper name suggests.
     */
    fun getAuthHelper(): AuthMetadataProvider
    /**
     * Returns SsoSessionStorage, the session storage from app.auth5.
     */
    fun getTokenHelper(): SsoSessionStorage
    /**
     * Returns the AuthTypeSetting, not a session object.
     */
    fun getSessionHolder(): AuthTypeSetting
    fun authEventsProvider(): AuthEventsProvider
    fun deeplinkIntentTokenHandler(): DeeplinkIntentTokenHandler
    fun onePinInformationInteractor(): OnePinInformationInteractor
    fun onePinCheckInteractor(): OnePinCheckInteractor
    fun onePinSetupInteractor(): OnePinSetupInteractor
    fun authDataStorage(): AuthDataStorage
    fun internalAuthInformationRepository(): InternalAuthInformationRepository
    fun ssoPreferences(): SsoPreferences
    fun logoutTokenRepository(): LogoutTokenRepository
}
