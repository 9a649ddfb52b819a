/*
 * Presents one object that satisfies eight component and module interfaces at once by forwarding
 * each getter to one of the delegates handed to its constructor. Apart from
 * getApplicationInstrumentation, no getter computes, caches or wraps anything. Whether two calls
 * return the same instance is therefore decided by the delegate, not here. The only state is the
 * final delegate references, set once in the constructor, so calls may come in any order after
 * construction. Each of the four module objects backs a small fixed set of getters, listed on its
 * field.
 */
package app.component.legacy;

import app.data.AppUpdateInformationSource;

import app.di.factory2.NetworkModuleImpl;
import app.di.factory2.RouterModuleImpl;

import app.autotest.MockInterceptor;

import app.bridge4.TaggedWrapper;

import app.dispatch9.CoroutinesDispatcherProvider;

import app.factory2.DependencyFactory;

import app.operations.CardActionsRouter;

import app.service.TokenCache;

import app.transfer.TransferPayloadParser;

import loan.ldp.DemoAwareLdpService;

import orc.mock.OrcServiceFactory;

import app.instrumentation.ApiPathResolver;

import app.session.SessionMemory;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.exception.mapper.CoreExceptionMapper;
import ru.telvoro.core.infrastructure.Crashlytics;
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider;
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher;
import ru.telvoro.core.infrastructure.network.NetworkManager;
import ru.telvoro.core.infrastructure.preferences.CorePreferences;
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.core.view.ActivityIntentHandler;
import ru.telvoro.rmobile.A2AActions;
import ru.telvoro.rmobile.A2DActions;
import ru.telvoro.rmobile.AlraLixAction;
import ru.telvoro.rmobile.AmplitudeActions;
import ru.telvoro.rmobile.ZalsaVanActions;
import ru.telvoro.rmobile.C2CActions;
import ru.telvoro.rmobile.CardBlockActions;
import ru.telvoro.rmobile.CardBlockV3Actions;
import ru.telvoro.rmobile.CardDeliveryActions;
import ru.telvoro.rmobile.CardDetailsActions;
import ru.telvoro.rmobile.CardOrderActions;
import ru.telvoro.rmobile.CardPinActions;
import ru.telvoro.rmobile.TorteZoActions;
import ru.telvoro.rmobile.CymeZaActions;
import ru.telvoro.rmobile.BrimeMexActions;
import ru.telvoro.rmobile.BrareRaActions;
import ru.telvoro.rmobile.NorraTorActions;
import ru.telvoro.rmobile.ValbeLixActions;
import ru.telvoro.rmobile.QualeTraActions;
import ru.telvoro.rmobile.RalraTorActions;
import ru.telvoro.rmobile.DalraRixActions;
import ru.telvoro.rmobile.CertificatePickerActions;
import ru.telvoro.rmobile.ConfigsActions;
import ru.telvoro.rmobile.CreditCardDetailsActions;
import ru.telvoro.rmobile.GalveViaActions;
import ru.telvoro.rmobile.BelneRixStorefrontActions;
import ru.telvoro.rmobile.DadataActions;
import ru.telvoro.rmobile.EvmeRiaActions;
import ru.telvoro.rmobile.LdpApplicationFacadeActions;
import ru.telvoro.rmobile.LegacyDependencies;
import ru.telvoro.rmobile.MireDorV2Actions;
import ru.telvoro.rmobile.LoanRepaymentActions;
import ru.telvoro.rmobile.MainProductsCacheActions;
import ru.telvoro.rmobile.NetworkActions;
import ru.telvoro.rmobile.EvbeToActions;
import ru.telvoro.rmobile.PrideNoActions;
import ru.telvoro.rmobile.PaymentProvidersActions;
import ru.telvoro.rmobile.PdfViewerActions;
import ru.telvoro.rmobile.GalviTraActions;
import ru.telvoro.rmobile.QrScannerActions;
import ru.telvoro.rmobile.DalviNiaActions;
import ru.telvoro.rmobile.SsoActions;
import ru.telvoro.rmobile.StoriesActions;
import ru.telvoro.rmobile.SuccessScreenActions;
import ru.telvoro.rmobile.TransactionDetailsActions;
import ru.telvoro.rmobile.TransactionsHistoryV3Actions;
import ru.telvoro.rmobile.ValnoDexActions;
import ru.telvoro.rmobile.TransferForeignCurrencyActions;
import ru.telvoro.rmobile.BraleLorActions;
import ru.telvoro.rmobile.di.component.LegacyAppComponent;
import ru.telvoro.rmobile.di.modules.ActiveOperationDelegateModule;
import ru.telvoro.rmobile.di.modules.ApplicationModule;
import ru.telvoro.rmobile.di.modules.InstrumentationModule;
import ru.telvoro.rmobile.di.modules.NetworkModule;
import ru.telvoro.rmobile.di.modules.RouterModule;
import ru.telvoro.rmobile.network.MultiCookieJar;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;
import ru.telvoro.rmobile.utils.ApplicationInstrumentation;
import ru.telvoro.rmobile.utils.ErrorHandler;
import ru.telvoro.rmobile.utils.ErrorMessageParser;

/**
 * Реализация LegacyAppComponent: зависимости ядра делегирует CoreComponent, действия устаревших экранов —
 * LegacyDependencies, остальное — переданным модулям.
 */
public final class LegacyAppComponentImpl implements LegacyAppComponent, CoreComponent, LegacyDependencies, InstrumentationModule, NetworkModule, ApplicationModule, RouterModule, ActiveOperationDelegateModule {
    /**
     * Backs the platform-level getters such as getContext, getResources, getCrashlytics and
     * getGlobalNavigator. It also backs getDeepLinkNavigator, getUrlBuilder,
     * getCoroutineDispatchers and getViewStateStore, whose return types are MockInterceptor,
     * TokenCache, SessionMemory and CoroutinesDispatcherProvider as CoreComponent declares them;
     * go by those types, not by the getter names.
     */
    public final CoreComponent coreComponent;
    /**
     * Source for every *Actions getter and for getAlraLixAction.
     */
    public final LegacyDependencies legacyDependencies;
    /**
     * Backs seven getters: getTransferPayloadParser, getSuggestionsRepo, getOrcServiceFactory,
     * getGson, getLdpService, getServiceProvider and getCookieJar. Passing a different
     * NetworkModuleImpl changes all seven together.
     */
    public final NetworkModuleImpl dataComponent;
    /**
     * Read only by getErrorMessageParser; no other getter here touches it.
     */
    public final AppUpdateInformationSource utilsComponent;
    /**
     * Backs getErrorHandler and getCardActionsRouter, so error handling and card routing come from
     * this module rather than from coreComponent.
     */
    public final RouterModuleImpl operationComponent;
    /**
     * Read only by getDependencyFactory.
     */
    public final TaggedWrapper viewModelComponent;

    /**
     * Stores the delegates as given, with no null checks. A null delegate does not fail here; it
     * throws NullPointerException the first time one of its getters is called.
     */
    public LegacyAppComponentImpl(CoreComponent coreComponent, LegacyDependencies legacyDependencies, ApiPathResolver instrumentationComponent, NetworkModuleImpl dataComponent, AppUpdateInformationSource utilsComponent, RouterModuleImpl operationComponent, TaggedWrapper viewModelComponent) {
        this.coreComponent = coreComponent;
        this.legacyDependencies = legacyDependencies;
        this.dataComponent = dataComponent;
        this.utilsComponent = utilsComponent;
        this.operationComponent = operationComponent;
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * This class itself implements LegacyDependencies, so every abstract method added to that
     * interface needs a forward here, and SharedUserComponentImpl needs the same one.
     */
    @Override
    public ValnoDexActions getValnoDexActions() {
        return legacyDependencies.getValnoDexActions();
    }

    @Override
    public MireDorV2Actions getMireDorV2Actions() {
        return legacyDependencies.getMireDorV2Actions();
    }

    /**
     * Parsing of transfer payloads is left to dataComponent; nothing is parsed in this class.
     */
    @Override
    public TransferPayloadParser getTransferPayloadParser() {
        return dataComponent.getTransferPayloadParser();
    }

    @Override
    public CertificatePickerActions getCertificatePickerActions() {
        return legacyDependencies.getCertificatePickerActions();
    }

    @Override
    public GalviTraActions getGalviTraActions() {
        return legacyDependencies.getGalviTraActions();
    }

    @Override
    public BrimeMexActions getBrimeMexActions() {
        return legacyDependencies.getBrimeMexActions();
    }

    /**
     * Returns the core component's MockInterceptor unchanged; callers receive whatever
     * CoreComponent supplies under this getter name, whatever the name suggests.
     */
    @Override
    public MockInterceptor getDeepLinkNavigator() {
        return coreComponent.getDeepLinkNavigator();
    }

    @Override
    public DalraRixActions getDalraRixActions() {
        return legacyDependencies.getDalraRixActions();
    }

    @Override
    public SuggestionsRepo getSuggestionsRepo() {
        return dataComponent.getSuggestionsRepo();
    }

    @Override
    public TransactionDetailsActions getTransactionDetailsActions() {
        return legacyDependencies.getTransactionDetailsActions();
    }

    @Override
    public OrcServiceFactory getOrcServiceFactory() {
        return dataComponent.getOrcServiceFactory();
    }

    /**
     * Taken from operationComponent even though getExceptionMapper comes from coreComponent. The
     * error handler and the exception mapper can therefore be replaced independently, by changing
     * different constructor arguments.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        return operationComponent.getErrorHandler();
    }

    @Override
    public C2CActions getC2CActions() {
        return legacyDependencies.getC2CActions();
    }

    @Override
    public A2DActions getA2DActions() {
        return legacyDependencies.getA2DActions();
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
        return coreComponent.getApplicationInfoProvider();
    }

    /**
     * Hands back a TokenCache from coreComponent; callers get that type, not a URL builder.
     */
    @Override
    public TokenCache getUrlBuilder() {
        return coreComponent.getUrlBuilder();
    }

    @Override
    public LdpApplicationFacadeActions getLdpApplicationFacadeActions() {
        return legacyDependencies.getLdpApplicationFacadeActions();
    }

    @Override
    public TorteZoActions getTorteZoActions() {
        return legacyDependencies.getTorteZoActions();
    }

    @Override
    public NotificationPermissionPreferences getNotificationPermissionPreferences() {
        return coreComponent.getNotificationPermissionPreferences();
    }

    @Override
    public NetworkManager getNetworkManager() {
        return coreComponent.getNetworkManager();
    }

    @Override
    public CardBlockActions getCardBlockActions() {
        return legacyDependencies.getCardBlockActions();
    }

    /**
     * The single getter served by viewModelComponent.
     */
    @Override
    public DependencyFactory getDependencyFactory() {
        return viewModelComponent.getDependencyFactory();
    }

    @Override
    public Gson getGson() {
        return dataComponent.getGson();
    }

    @Override
    public CoreExceptionMapper getExceptionMapper() {
        // Comes from the core, unlike getErrorHandler, which goes to operationComponent.
        return coreComponent.getExceptionMapper();
    }

    @Override
    public ApplicationLauncher getApplicationLauncher() {
        return coreComponent.getApplicationLauncher();
    }

    /**
     * Yields a SessionMemory from coreComponent; the dispatcher provider type is served by
     * getViewStateStore instead.
     */
    @Override
    public SessionMemory getCoroutineDispatchers() {
        return coreComponent.getCoroutineDispatchers();
    }

    @Override
    public ScreenshotTaker getScreenshotTaker() {
        return coreComponent.getScreenshotTaker();
    }

    /**
     * The DemoAwareLdpService comes from dataComponent, while getDemoMode reads coreComponent, so
     * the two values are supplied by different delegates.
     */
    @Override
    public DemoAwareLdpService getLdpService() {
        return dataComponent.getLdpService();
    }

    @Override
    public ActivityIntentHandler getActivityIntentHandler() {
        return coreComponent.getActivityIntentHandler();
    }

    /**
     * Yields the CoroutinesDispatcherProvider; code that needs that type must call this getter,
     * not getCoroutineDispatchers.
     */
    @Override
    public CoroutinesDispatcherProvider getViewStateStore() {
        return coreComponent.getViewStateStore();
    }

    @Override
    public Resources getResources() {
        return coreComponent.getResources();
    }

    @Override
    public ServiceProvider getServiceProvider() {
        return dataComponent.getServiceProvider();
    }

    /**
     * Paired with getErrorHandler as the second getter that reads operationComponent.
     */
    @Override
    public CardActionsRouter getCardActionsRouter() {
        return operationComponent.getCardActionsRouter();
    }

    @Override
    public CardPinActions getCardPinActions() {
        return legacyDependencies.getCardPinActions();
    }

    @Override
    public CardDeliveryActions getCardDeliveryActions() {
        return legacyDependencies.getCardDeliveryActions();
    }

    /**
     * The one getter that does not forward. It constructs a new ApiPathResolver with argument 12
     * on every call, so two calls give two distinct objects and nothing set on one is seen through
     * a later call. ApiPathResolver must be assignable to ApplicationInstrumentation for this to
     * compile.
     */
    @Override
    public ApplicationInstrumentation getApplicationInstrumentation() {
        return new ApiPathResolver(12);
    }

    @Override
    public NetworkActions getNetworkActions() {
        return legacyDependencies.getNetworkActions();
    }

    @Override
    public AmplitudeActions getAmplitudeActions() {
        return legacyDependencies.getAmplitudeActions();
    }

    @Override
    public BrareRaActions getBrareRaActions() {
        return legacyDependencies.getBrareRaActions();
    }

    @Override
    public CardOrderActions getCardOrderActions() {
        return legacyDependencies.getCardOrderActions();
    }

    /**
     * Served by utilsComponent, the AppUpdateInformationSource passed in, and by nothing else.
     */
    @Override
    public ErrorMessageParser getErrorMessageParser() {
        return utilsComponent.getErrorMessageParser();
    }

    /**
     * The Context is whatever coreComponent returns at call time; this class keeps no reference of
     * its own, so its lifetime is decided by the core component.
     */
    @Override
    public Context getContext() {
        return coreComponent.getContext();
    }

    @Override
    public SuccessScreenActions getSuccessScreenActions() {
        return legacyDependencies.getSuccessScreenActions();
    }

    @Override
    public BelneRixStorefrontActions getBelneRixStorefrontActions() {
        return legacyDependencies.getBelneRixStorefrontActions();
    }

    @Override
    public ResourceManager getResourceManager() {
        return coreComponent.getResourceManager();
    }

    @Override
    public EvmeRiaActions getEvmeRiaActions() {
        return legacyDependencies.getEvmeRiaActions();
    }

    @Override
    public PdfViewerActions getPdfViewerActions() {
        return legacyDependencies.getPdfViewerActions();
    }

    @Override
    public PrideNoActions getPrideNoActions() {
        return legacyDependencies.getPrideNoActions();
    }

    @Override
    public Crashlytics getCrashlytics() {
        return coreComponent.getCrashlytics();
    }

    @Override
    public AlraLixAction getAlraLixAction() {
        return legacyDependencies.getAlraLixAction();
    }

    @Override
    public ConfigsActions getConfigsActions() {
        return legacyDependencies.getConfigsActions();
    }

    @Override
    public CreditCardDetailsActions getCreditCardDetailsActions() {
        return legacyDependencies.getCreditCardDetailsActions();
    }

    @Override
    public ClientManager getClientManager() {
        return coreComponent.getClientManager();
    }

    @Override
    public CardDetailsActions getCardDetailsActions() {
        return legacyDependencies.getCardDetailsActions();
    }

    /**
     * Read from coreComponent on each call with no caching here, so callers see whatever DemoMode
     * the core returns at that moment.
     */
    @Override
    public DemoMode getDemoMode() {
        return coreComponent.getDemoMode();
    }

    @Override
    public TransactionsHistoryV3Actions getTransactionsHistoryV3Actions() {
        return legacyDependencies.getTransactionsHistoryV3Actions();
    }

    /**
     * This component neither creates nor cancels the scope; it only passes on the one
     * coreComponent returns, so work launched through it is not tied to this object.
     */
    @Override
    public CoroutineScope getCoroutineScope() {
        return coreComponent.getCoroutineScope();
    }

    @Override
    public RalraTorActions getRalraTorActions() {
        return legacyDependencies.getRalraTorActions();
    }

    @Override
    public BraleLorActions getBraleLorActions() {
        return legacyDependencies.getBraleLorActions();
    }

    @Override
    public ZalsaVanActions getZalsaVanActions() {
        return legacyDependencies.getZalsaVanActions();
    }

    @Override
    public QrScannerActions getQrScannerActions() {
        return legacyDependencies.getQrScannerActions();
    }

    @Override
    public TransferForeignCurrencyActions getTransferForeignCurrencyActions() {
        return legacyDependencies.getTransferForeignCurrencyActions();
    }

    @Override
    public MainProductsCacheActions getMainProductsCacheActions() {
        return legacyDependencies.getMainProductsCacheActions();
    }

    @Override
    public GalveViaActions getGalveViaActions() {
        return legacyDependencies.getGalveViaActions();
    }

    @Override
    public StoriesActions getStoriesActions() {
        return legacyDependencies.getStoriesActions();
    }

    @Override
    public DalviNiaActions getDalviNiaActions() {
        return legacyDependencies.getDalviNiaActions();
    }

    @Override
    public DadataActions getDadataActions() {
        return legacyDependencies.getDadataActions();
    }

    @Override
    public CardBlockV3Actions getCardBlockV3Actions() {
        return legacyDependencies.getCardBlockV3Actions();
    }

    @Override
    public A2AActions getA2AActions() {
        return legacyDependencies.getA2AActions();
    }

    @Override
    public QualeTraActions getQualeTraActions() {
        return legacyDependencies.getQualeTraActions();
    }

    @Override
    public SsoActions getSsoActions() {
        return legacyDependencies.getSsoActions();
    }

    @Override
    public LoanRepaymentActions getLoanRepaymentActions() {
        return legacyDependencies.getLoanRepaymentActions();
    }

    @Override
    public CorePreferences getCorePreferences() {
        return coreComponent.getCorePreferences();
    }

    @Override
    public CymeZaActions getCymeZaActions() {
        return legacyDependencies.getCymeZaActions();
    }

    @Override
    public GlobalNavigator getGlobalNavigator() {
        return coreComponent.getGlobalNavigator();
    }

    @Override
    public PaymentProvidersActions getPaymentProvidersActions() {
        return legacyDependencies.getPaymentProvidersActions();
    }

    @Override
    public NorraTorActions getNorraTorActions() {
        return legacyDependencies.getNorraTorActions();
    }

    @Override
    public EvbeToActions getEvbeToActions() {
        return legacyDependencies.getEvbeToActions();
    }

    /**
     * Comes from dataComponent, like getServiceProvider and getGson, so replacing that module
     * replaces the cookie jar and the other network pieces in one step.
     */
    @Override
    public MultiCookieJar getCookieJar() {
        return dataComponent.getCookieJar();
    }

    /**
     * Last of the legacy forwards; like the others it adds no checks, so a null from
     * legacyDependencies reaches the caller as is.
     */
    @Override
    public ValbeLixActions getValbeLixActions() {
        return legacyDependencies.getValbeLixActions();
    }
}
