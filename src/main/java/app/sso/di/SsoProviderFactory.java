/*
 * Supplies objects of the shared SSO graph on demand. invoke switches on the caseIndex fixed at
 * construction and either assembles a repository, interactor or handler, or returns a provider
 * taken unchanged from the component's deps. Inputs come from SharedSsoComponentImpl fields, its
 * own accessor methods, its lazy holders, its core component and its SsoDependencies. Building one
 * product therefore reads other products through the same component. The default branch covers
 * every index without its own case.
 */
package app.sso.di;

import app.auth.BiometricLoginImpl;
import app.auth.NtbEntranceFlow;
import app.auth.OnePinCheckInteractorImpl;
import app.auth.OnePinInformationInteractorImpl;
import app.auth.OnePinSetupInteractorImpl;
import app.auth.PasswordRulesChecker;
import app.auth.PinProtectedTokenInteractorImpl;
import app.auth.QuickLoginInteractorImpl;
import app.auth.SkipDemoAuthImpl;
import app.auth.SuccessAuthHandler;
import app.auth.AuthMetadataProvider;
import app.factory10.SsoRepositoryImpl;
import app.logout.RefreshTokenRepositoryImpl;
import app.passwordrules.PasswordRulesRepositoryImpl;
import app.sso.deps.FlagProvider;
import app.sso.deps.NavigationProvider;
import app.sso.deps.PolicyProvider;
import app.sso.deps.ResourceProvider;
import app.sso.deps.RouteProvider;
import app.sso.deps.SecurityProvider;
import app.sso.deps.SsoConfig;
import app.sso.deps.TokenProvider;
import app.sso.flow.NavigationRegistry;
import app.sso.state.EventStore;
import app.sso.state.NavigationHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.core.infrastructure.Crashlytics;
import ru.telvoro.core.infrastructure.preferences.CorePreferences;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.sso.data.network.api.oauth.RestApi;
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi;
import ru.telvoro.sso.domain.interactor.EntranceInteractor;
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor;
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor;
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor;
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor;
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor;
import ru.telvoro.sso.domain.repo.LogoutTokenRepository;
import ru.telvoro.sso.domain.repo.SsoRepository;
import ru.telvoro.sso.domain.repo.v2.internal.InternalRefreshTokenRepository;
import ru.telvoro.sso.domain.storage.AuthDataStorage;
import ru.telvoro.sso.infrastructure.PasswordRulesProvider;
import ru.telvoro.sso.infrastructure.SsoPreferences;
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler;
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider;
import ru.telvoro.sso.infrastructure.security.DataCipher;

public final class SsoProviderFactory implements Function0 {
    /**
     * Values 0 to 16 have dedicated cases. Any other int, negative ones included, reaches default
     * and yields a PasswordRulesChecker.
     */
    public final int caseIndex;
    /**
     * Read both through fields (requestBuffer, navigationRegistry, eventStore, navigationHolder,
     * the lazy holders) and through its accessor methods. Building one object here can therefore
     * call the component for others.
     */
    public final SharedSsoComponentImpl component;

    public SsoProviderFactory(SharedSsoComponentImpl component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // No result is stored between calls, so each invoke of a constructing case returns a new
        // object.
        switch (caseIndex) {
            case 0:
                // Receives the component's requestBuffer field as is.
                return new PasswordRulesRepositoryImpl(component.requestBuffer);
            case 1:
                // The two API clients come from lazy holders and are cast to their types. The
                // route provider comes from deps. The URL builder and crashlytics come from the
                // core component.
                return new SsoRepositoryImpl(
                        (RestApi) component.restApi.getValue(),
                        (RmcpOauthApi) component.rmcpOauthApi.getValue(),
                        component.deps.getRouteProvider(),
                        component.getAuthHelper(),
                        component.navigationRegistry,
                        component.coreComponent.getUrlBuilder(),
                        component.coreComponent.getCrashlytics());
            case 2:
                // The last two arguments are both cast to DataCipher from separate holders.
                // Swapping the holders would still compile, but each cipher would then bind to the
                // other parameter.
                return new RefreshTokenRepositoryImpl(
                        component.authDataStorage(),
                        component.navigationRegistry,
                        component.getSecureSessionStorage(),
                        component.dataCipherGet(),
                        (DataCipher) component.dataCipherLazy.getValue(),
                        (DataCipher) component.dataCipherSecondaryLazy.getValue());
            case 3:
                // Cases 3 and 9 both read the internalRefreshRepository holder and cast its value
                // to InternalRefreshTokenRepository.
                return new PinProtectedTokenInteractorImpl(
                        (InternalRefreshTokenRepository) component.internalRefreshRepository.getValue(),
                        component.onePinCheckInteractor(),
                        component.internalAuthInformationRepository(),
                        component.ssoPreferences());
            case 4:
                // Cases 4 and 15 take the same repositories holder as a raw List, together with
                // internalAuthInformationRepository.
                return new OnePinCheckInteractorImpl(
                        (List) component.repositories.getValue(),
                        component.internalAuthInformationRepository(),
                        component.logoutInteractor(),
                        component.entranceInteractor(),
                        component.getSecureSessionStorage(),
                        component.deps.getFlagProvider());
            case 5:
                // dataCipherGet() is also passed to case 2, so both products receive that method's
                // result.
                return new OnePinSetupInteractorImpl(
                        component.navigationRegistry,
                        component.authDataStorage(),
                        component.getSecureSessionStorage(),
                        component.ssoPreferences(),
                        component.deps.getClockProvider(),
                        component.deps.getFlagProvider(),
                        component.dataCipherGet(),
                        component.logoutInteractor());
            case 6:
                return new NtbEntranceFlow(
                        component.getRouter(),
                        component.navigationRegistry,
                        component.deps.getLoggerProvider(),
                        component.deps.getDeviceProvider(),
                        component.deps.getPolicyProvider(),
                        component.deps.getEventProvider(),
                        component.deps.getAccountProvider(),
                        component.deps.getFlagProvider(),
                        component.analyticsManager());
            case 7:
                // Cases 7, 8, 10, 11 and 12 construct nothing. They return the object deps hands
                // back, so the provider yields the dependency itself.
                return component.deps.getClockProvider();
            case 8:
                return component.deps.getAccountProvider();
            case 9:
                // Combines the quick login interactor, the refresh repository from the holder, and
                // the shared registry.
                return new BiometricLoginImpl(
                        component.getQuickLoginInteractor(),
                        (InternalRefreshTokenRepository) component.internalRefreshRepository.getValue(),
                        component.navigationRegistry);
            case 10:
                return component.deps.getPolicyProvider();
            case 11:
                return component.deps.getFormProvider();
            case 12:
                return component.deps.getImageProvider();
            case 13:
                {
                    // Case 13 reads networkConfig before flagProvider but passes it after
                    // flagProvider. Argument position, not the order of the locals, decides
                    // binding.
                    SsoRepository ssoRepository = component.getSsoRepository();
                    NavigationRegistry navigationRegistry = component.navigationRegistry;
                    SuccessAuthHandlerInteractor successAuthHandlerInteractor = component.successAuthHandlerInteractor();
                    InternalRefreshTokenInteractor internalRefreshTokenInteractor =
                            component.internalRefreshTokenInteractor();
                    AuthMetadataProvider authHelper = component.getAuthHelper();
                    AuthEventsProvider authEventsProvider = component.authEventsProvider();
                    SsoConfig networkConfig = component.deps.getNetworkConfig();
                    FlagProvider flagProvider = component.deps.getFlagProvider();
                    return new QuickLoginInteractorImpl(ssoRepository, navigationRegistry, successAuthHandlerInteractor,
                            internalRefreshTokenInteractor, authHelper, authEventsProvider, flagProvider, networkConfig);
                }
            case 14:
                {
                    // Case 14 reads each argument into a local first, so the component getters run
                    // top to bottom in this order. The constructor call uses a different order:
                    // navigationHolder is read last but passed sixth, right after eventStore.
                    Crashlytics crashlytics = component.coreComponent.getCrashlytics();
                    RouteProvider routeProvider = component.deps.getRouteProvider();
                    AuthDataStorage authDataStorage = component.authDataStorage();
                    ClientManager clientManager = component.coreComponent.getClientManager();
                    EventStore eventStore = component.eventStore;
                    PolicyProvider policyProvider = component.deps.getPolicyProvider();
                    OnePinCheckInteractor onePinCheckInteractor = component.onePinCheckInteractor();
                    InternalRefreshTokenInteractor internalRefreshTokenInteractor =
                            component.internalRefreshTokenInteractor();
                    SsoPreferences ssoPreferences = component.ssoPreferences();
                    EntranceInteractor entranceInteractor = component.entranceInteractor();
                    NtbEntranceInteractor ntbEntranceInteractor = component.ntbEntranceInteractor();
                    NavigationRegistry navigationRegistry = component.navigationRegistry;
                    AuthAnalyticsEventsHandler entranceAnalyticsHandler = component.authAnalyticsEventsHandler();
                    NavigationProvider navigation = component.deps.getNavigationProvider();
                    SsoRepository ssoRepository = component.getSsoRepository();
                    CorePreferences corePreferences = component.coreComponent.getCorePreferences();
                    LogoutTokenRepository logoutTokenRepository = component.getLogoutTokenRepository();
                    TokenProvider tokenProvider = component.deps.getTokenProvider();
                    OnePinInformationInteractor onePinInformationInteractor =
                            component.getOnePinInformationInteractor();
                    ResourceProvider resourceProvider = component.deps.getResourceProvider();
                    SecurityProvider securityProvider = component.deps.getSecurityProvider();
                    // Has the same SsoConfig type as networkConfig in case 13. A misplaced
                    // SsoConfig argument would still compile, so position is the only safeguard.
                    SsoConfig dialogProvider = component.deps.getDialogProvider();
                    CoroutineScope coroutineScope = component.coreComponent.getCoroutineScope();
                    NavigationHolder navigationHolder = component.navigationHolder;
                    return new SuccessAuthHandler(crashlytics, routeProvider, authDataStorage, clientManager, eventStore,
                            navigationHolder, policyProvider, onePinCheckInteractor, internalRefreshTokenInteractor,
                            ssoPreferences, entranceInteractor, ntbEntranceInteractor, navigationRegistry,
                            entranceAnalyticsHandler, navigation, ssoRepository, corePreferences,
                            logoutTokenRepository, tokenProvider, onePinInformationInteractor, resourceProvider,
                            securityProvider, dialogProvider, coroutineScope);
                }
            case 15:
                return new OnePinInformationInteractorImpl(
                        (List) component.repositories.getValue(),
                        component.internalAuthInformationRepository());
            case 16:
                // Uses the same policy, route and dialog providers from deps as case 14, and the
                // same eventStore field.
                return new SkipDemoAuthImpl(
                        component.deps.getPolicyProvider(),
                        component.deps.getUserProvider(),
                        component.deps.getRouteProvider(),
                        component.deps.getDialogProvider(),
                        component.coreComponent.getContext(),
                        component.authDataStorage(),
                        component.coreComponent.getClientManager(),
                        component.eventStore);
            default:
                // The passwordRules holder's value is cast to PasswordRulesProvider. Example:
                // caseIndex 17 or -5 both end here.
                return new PasswordRulesChecker((PasswordRulesProvider) component.passwordRules.getValue());
        }
    }
}
