/*
 * Forwards every SharedSsoComponent accessor to one SharedSsoComponentImpl, which the constructor
 * builds from a CoreComponent and SsoDependencies. The class holds no state besides that instance
 * and adds no logic: each override returns what the matching member of the implementation returns.
 * All but one override call a method of the same name on the implementation. getNavigationRegistry
 * instead reads the implementation's navigationRegistry field. Callers can hold this final type,
 * while construction and any reuse of objects stay inside SharedSsoComponentImpl.
 */
package app.sso.di;

import app.auth.AuthMetadataProvider;
import app.sso.flow.NavigationRegistry;
import app.sso.flow.SessionHolder;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.sso.SsoApi;
import ru.telvoro.sso.SsoDependencies;
import ru.telvoro.sso.di.SharedSsoComponent;
import ru.telvoro.sso.domain.interactor.BiometricLoginInteractor;
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor;
import ru.telvoro.sso.domain.interactor.EntranceInteractor;
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor;
import ru.telvoro.sso.domain.interactor.LogoutInteractor;
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor;
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor;
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor;
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor;
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor;
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor;
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor;
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater;
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor;
import ru.telvoro.sso.domain.repo.LogoutTokenRepository;
import ru.telvoro.sso.domain.repo.SsoRepository;
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository;
import ru.telvoro.sso.domain.storage.AuthDataStorage;
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler;
import ru.telvoro.sso.infrastructure.SsoPreferences;
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler;
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider;
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager;
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger;
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage;
import ru.telvoro.sso.presentation.navigation.Router;

public final class SsoComponentDelegate implements SharedSsoComponent {
    /**
     * Assigned once in the constructor and final, so every getter below reads from the same
     * SharedSsoComponentImpl for the whole life of this delegate.
     */
    public final SharedSsoComponentImpl delegate;

    public SsoComponentDelegate(CoreComponent coreComponent, SsoDependencies deps) {
        // Both arguments go straight into SharedSsoComponentImpl and no other reference to them is
        // kept here. Anything that needs the core component or the dependencies later must reach
        // them through delegate.
        delegate = new SharedSsoComponentImpl(coreComponent, deps);
    }

    @Override
    public final BiometricLoginInteractor getBiometricLoginInteractor() {
        // Each override returns the delegate's result unchanged, with no null check or wrapping.
        // Whether a call yields a new or a shared instance is decided inside
        // SharedSsoComponentImpl, not here.
        return delegate.getBiometricLoginInteractor();
    }

    @Override
    public final PasswordRulesInteractor getPasswordRulesInteractor() {
        return delegate.getPasswordRulesInteractor();
    }

    @Override
    public final LogoutTokenRepository getLogoutTokenRepository() {
        return delegate.getLogoutTokenRepository();
    }

    @Override
    public final BiometricsSetupInteractor getBiometricsSetupInteractor() {
        return delegate.getBiometricsSetupInteractor();
    }

    @Override
    public final SsoApi getSsoApi() {
        return delegate.getSsoApi();
    }

    @Override
    public final Router getRouter() {
        return delegate.getRouter();
    }

    /**
     * Some overrides use get-prefixed names and others bare names like this one. Each must keep
     * exactly the name declared by SharedSsoComponent, so renaming on either side breaks the
     * override.
     */
    @Override
    public final SsoSessionUpdater ssoSessionUpdater() {
        return delegate.ssoSessionUpdater();
    }

    @Override
    public final AnalyticsManager analyticsManager() {
        return delegate.analyticsManager();
    }

    @Override
    public final SessionHolder getSessionHolder() {
        return delegate.getSessionHolder();
    }

    @Override
    public final OnePinSetupInteractor getOnePinSetupInteractor() {
        return delegate.getOnePinSetupInteractor();
    }

    @Override
    public final AuthAnalyticsEventsHandler authAnalyticsEventsHandler() {
        return delegate.authAnalyticsEventsHandler();
    }

    @Override
    public final NtbEntranceInteractor ntbEntranceInteractor() {
        return delegate.ntbEntranceInteractor();
    }

    @Override
    public final AuthEventsProvider authEventsProvider() {
        return delegate.authEventsProvider();
    }

    @Override
    public final LogoutInteractor logoutInteractor() {
        return delegate.logoutInteractor();
    }

    @Override
    public final SsoRepository getSsoRepository() {
        return delegate.getSsoRepository();
    }

    @Override
    public final DeeplinkIntentTokenHandler getDeeplinkIntentTokenHandler() {
        return delegate.getDeeplinkIntentTokenHandler();
    }

    @Override
    public final NonFatalLogger getNonFatalLogger() {
        return delegate.getNonFatalLogger();
    }

    @Override
    public final AuthDataStorage authDataStorage() {
        return delegate.authDataStorage();
    }

    @Override
    public final InternalAuthInformationRepository internalAuthInformationRepository() {
        return delegate.internalAuthInformationRepository();
    }

    @Override
    public final QuickLoginInteractor getQuickLoginInteractor() {
        return delegate.getQuickLoginInteractor();
    }

    @Override
    public final OnePinInformationInteractor getOnePinInformationInteractor() {
        return delegate.getOnePinInformationInteractor();
    }

    @Override
    public final SecureSessionStorage getSecureSessionStorage() {
        return delegate.getSecureSessionStorage();
    }

    @Override
    public final EntranceInteractor entranceInteractor() {
        return delegate.entranceInteractor();
    }

    @Override
    public final SsoPreferences ssoPreferences() {
        return delegate.ssoPreferences();
    }

    @Override
    public final SilentAuthInteractor getSilentAuthInteractor() {
        return delegate.getSilentAuthInteractor();
    }

    @Override
    public final OnePinCheckInteractor onePinCheckInteractor() {
        return delegate.onePinCheckInteractor();
    }

    @Override
    public final SuccessAuthHandlerInteractor successAuthHandlerInteractor() {
        return delegate.successAuthHandlerInteractor();
    }

    @Override
    public final NavigationRegistry getNavigationRegistry() {
        // This is the only override that reads a field instead of calling a method. It returns
        // whatever navigationRegistry holds at call time. SsoProviderFactory reads the same public
        // field directly, so both paths hand out the same object.
        return delegate.navigationRegistry;
    }

    @Override
    public final InternalRefreshTokenInteractor internalRefreshTokenInteractor() {
        return delegate.internalRefreshTokenInteractor();
    }

    @Override
    public final AuthMetadataProvider getAuthHelper() {
        // The delegate's result is returned under the AuthMetadataProvider type. SsoFeatureFactory
        // passes this value as the auth helper argument to several of the objects it builds.
        return delegate.getAuthHelper();
    }
}
