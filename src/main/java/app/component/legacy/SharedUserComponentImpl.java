/*
 * Forwards every getter of the user-level component interfaces to one of four delegates given to
 * its constructor, with no work, caching or checks of its own. Screen presenters and view models
 * come from sharedComponent through single-letter methods, and the card actions API comes from
 * apiProvider. The core and legacy getters repeat the routing of LegacyAppComponentImpl. Unlike
 * that class it holds no network, router or instrumentation modules and defines no getGson or
 * getErrorHandler. The delegates are final and set once, so calls may follow in any order once the
 * object exists.
 */
package app.component.legacy;

import app.data.MultiHolder;

import app.statements.ActionsConfig;
import app.statements.CreditCardPresenter;
import app.statements.StatementPresenter;
import app.statements.CardDetailsPresenter;
import app.statements.TransactionsPresenter;
import app.statements.QualeTraPresenter;

import app.loan.LoanRepaymentPresenter;

import app.payment.BelnoLorViewModel;
import app.payment.OnlinePaymentBasePresenter;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.y_2;

import app.service.TokenCache;

import app.dispatch9.CoroutinesDispatcherProvider;

import app.oneclick.CreditCardFormPresenter;

import app.session.SessionMemory;

import creditcards.presentation.GalveViaPresenter;

import app.legacy.CardActionsApi;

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
import ru.telvoro.rmobile.di.component.LegacyUserComponent;
import ru.telvoro.rmobile.di.modules.ApiModule;
import ru.telvoro.rmobile.di.modules.UserModule;
import ru.telvoro.rmobile.di.modules.ViewModelModule;

import app.autotest.MockInterceptor;

/**
 * Реализация LegacyUserComponent: зависимости ядра делегирует CoreComponent, действия устаревших экранов —
 * LegacyDependencies, модели экранов и API — переданным модулям.
 */
public final class SharedUserComponentImpl implements LegacyUserComponent, ViewModelModule, UserModule, LegacyDependencies, CoreComponent, ApiModule {
    /**
     * Backs the eleven view-model getters, each through a different method: getAccountsViewModel
     * B, getCardsViewModel E, getPaymentsViewModel F, getTransfersViewModel G, getProfileViewModel
     * P, getSavingsViewModel Q, getSettingsViewModel V, getLoansViewModel b, getDepositsViewModel
     * c, getHomeViewModel g and getNotificationsViewModel z. Letters of both cases are in use, so
     * calling the wrong case sends a getter to another method.
     */
    public final y_2 sharedComponent;
    /**
     * Source for every *Actions getter and for getAlraLixAction. These getters match
     * those in LegacyAppComponentImpl one for one. Built on the same legacyDependencies, both
     * components hand out whatever it returns.
     */
    public final LegacyDependencies legacyDependencies;
    /**
     * Backs the same core getters as in LegacyAppComponentImpl, including getDeepLinkNavigator,
     * getUrlBuilder, getCoroutineDispatchers and getViewStateStore with their MockInterceptor,
     * TokenCache, SessionMemory and CoroutinesDispatcherProvider types.
     */
    public final CoreComponent coreComponent;
    /**
     * Read only by getApi.
     */
    public final MultiHolder apiProvider;

    /**
     * Stores the four delegates without null checks; a null one fails with NullPointerException
     * only when a getter that uses it is called.
     */
    public SharedUserComponentImpl(y_2 sharedComponent, LegacyDependencies legacyDependencies, CoreComponent coreComponent, MultiHolder apiProvider) {
        this.sharedComponent = sharedComponent;
        this.legacyDependencies = legacyDependencies;
        this.coreComponent = coreComponent;
        this.apiProvider = apiProvider;
    }

    /**
     * Like every Actions getter here, this passes the call straight to legacyDependencies. Because
     * the class also implements LegacyDependencies, it can stand in wherever that interface is
     * expected and hand out the same objects.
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
     * The presenter types do not follow the getter names. This one hands out a
     * CreditCardPresenter, getCardsViewModel a LoanRepaymentPresenter and getPaymentsViewModel a
     * StatementPresenter; callers get what the types say.
     */
    @Override
    public CreditCardPresenter getAccountsViewModel() {
        return sharedComponent.B();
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
     * Returns the core's MockInterceptor under this name, exactly as LegacyAppComponentImpl does.
     */
    @Override
    public MockInterceptor getDeepLinkNavigator() {
        return coreComponent.getDeepLinkNavigator();
    }

    @Override
    public DalraRixActions getDalraRixActions() {
        return legacyDependencies.getDalraRixActions();
    }

    /**
     * Served by E(); no other getter in this class calls E().
     */
    @Override
    public LoanRepaymentPresenter getCardsViewModel() {
        return sharedComponent.E();
    }

    @Override
    public TransactionDetailsActions getTransactionDetailsActions() {
        return legacyDependencies.getTransactionDetailsActions();
    }

    @Override
    public StatementPresenter getPaymentsViewModel() {
        return sharedComponent.F();
    }

    @Override
    public BelnoLorViewModel getTransfersViewModel() {
        return sharedComponent.G();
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
     * A TokenCache from coreComponent, whatever the getter name suggests.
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
     * Returns a CreditCardFormPresenter from P(), and getSavingsViewModel below returns a
     * GalveViaPresenter from Q().
     */
    @Override
    public CreditCardFormPresenter getProfileViewModel() {
        return sharedComponent.P();
    }

    @Override
    public GalveViaPresenter getSavingsViewModel() {
        return sharedComponent.Q();
    }

    @Override
    public CoreExceptionMapper getExceptionMapper() {
        return coreComponent.getExceptionMapper();
    }

    @Override
    public ApplicationLauncher getApplicationLauncher() {
        return coreComponent.getApplicationLauncher();
    }

    /**
     * Yields a SessionMemory; the CoroutinesDispatcherProvider comes from getViewStateStore.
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
     * Yields an ActionsConfig from V() rather than a presenter type.
     */
    @Override
    public ActionsConfig getSettingsViewModel() {
        return sharedComponent.V();
    }

    @Override
    public ActivityIntentHandler getActivityIntentHandler() {
        return coreComponent.getActivityIntentHandler();
    }

    /**
     * The dispatcher provider is reached through this getter, not through getCoroutineDispatchers.
     */
    @Override
    public CoroutinesDispatcherProvider getViewStateStore() {
        return coreComponent.getViewStateStore();
    }

    @Override
    public Resources getResources() {
        return coreComponent.getResources();
    }

    /**
     * The only getter that uses apiProvider; the CardActionsApi is whatever MultiHolder returns,
     * with no wrapping.
     */
    @Override
    public CardActionsApi getApi() {
        return apiProvider.getApi();
    }

    /**
     * b() is a different method from the B() used by getAccountsViewModel, because Java names are
     * case-sensitive. The two return QualeTraPresenter and CreditCardPresenter, so changing
     * the case routes to another presenter.
     */
    @Override
    public QualeTraPresenter getLoansViewModel() {
        return sharedComponent.b();
    }

    @Override
    public CardPinActions getCardPinActions() {
        return legacyDependencies.getCardPinActions();
    }

    @Override
    public CardDeliveryActions getCardDeliveryActions() {
        return legacyDependencies.getCardDeliveryActions();
    }

    @Override
    public OnlinePaymentBasePresenter getDepositsViewModel() {
        // The only getter that calls c(); it returns an OnlinePaymentBasePresenter.
        return sharedComponent.c();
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
     * g() and G() are separate methods. G() feeds getTransfersViewModel with an
     * BelnoLorViewModel, and g() feeds this getter with a CardDetailsPresenter.
     */
    @Override
    public CardDetailsPresenter getHomeViewModel() {
        return sharedComponent.g();
    }

    @Override
    public Context getContext() {
        // The Context is taken from coreComponent on each call; this class keeps no copy, so the
        // core component decides its lifetime.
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
     * Read from coreComponent on every call, with nothing cached in this class.
     */
    @Override
    public DemoMode getDemoMode() {
        return coreComponent.getDemoMode();
    }

    @Override
    public TransactionsHistoryV3Actions getTransactionsHistoryV3Actions() {
        return legacyDependencies.getTransactionsHistoryV3Actions();
    }

    @Override
    public CoroutineScope getCoroutineScope() {
        // This component neither creates nor cancels the scope; it passes on coreComponent's, so
        // work launched through it is not bound to this object.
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
        // Preferences come from the core, the same source LegacyAppComponentImpl uses.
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
     * z() serves this getter alone and yields a TransactionsPresenter, despite the notifications
     * name.
     */
    @Override
    public TransactionsPresenter getNotificationsViewModel() {
        return sharedComponent.z();
    }

    @Override
    public ValbeLixActions getValbeLixActions() {
        // Last of the legacy forwards; a null from legacyDependencies reaches the caller
        // unchanged, since nothing here checks it.
        return legacyDependencies.getValbeLixActions();
    }
}
