/*
 * Routes calls from several feature modules to the app's module APIs, by implementing all of their
 * action and dependency interfaces in one class. Each method reaches its target on every call
 * through `Modules`, a holder such as `TariffsComponentHolder`, `AccountsListApiHolder` or
 * `AnalyticsHolder`, or `getAppComponent()`, and returns or forwards that result. The only state
 * is `variant`. The factory methods and accessors stamp `variant` onto each new instance they
 * build. The repository builders depend on the REST API getters in the same class, so
 * `createMessagesRepository` and `createRestRepository` build their APIs through
 * `getMessagesRestApi` and `getRestApi`.
 */
package app.bridge3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import java.util.ArrayList

import accountslistdi.AccountsListApiHolder
import analyticsdi.AnalyticsHolder
import appcomponent.getAppComponent
import commondelegates.ErrorDelegate
import commondelegates.SpaceDelegate
import deviceinfo.currentDeviceName
import extensions.deviceId
import extensions.sessionStateFlow
import ru.telvoro.torririo.domain.repo.MessagesRepository
import onboardingrepository.OnboardingRestRepository
import savinggoalui.NorsaRaContent
import tariffdelegates.TariffDelegate
import tariffdelegates.TariffsHeaderDelegate
import tariffdelegates.TariffsInfoDelegate
import tariffsdi.TariffsComponentHolder

import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.elrarix.ui.view.PelbeDexView
import ru.telvoro.jalraria.JalraRiaDependencies
import ru.telvoro.jalraria.OtpScreenActions
import ru.telvoro.jalraria.PdfViewerActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.StoriesActions
import ru.telvoro.jalraria.SuccessScreenActions
import ru.telvoro.oblatia.BrokerAppErrorLogActions
import ru.telvoro.oblatia.OblaTiaDependencies
import ru.telvoro.oblatia.NetworkActions
import ru.telvoro.oblatia.SessionActions
import ru.telvoro.oblatia.data.network.api.RestApi as MessagesRestApi
import ru.telvoro.dalberel.AppActions
import ru.telvoro.dalberel.AppUpdateActions
import ru.telvoro.dalberel.BrokerAppAmplitudeActions
import ru.telvoro.dalberel.BrokerAppErrorLogActions as DalbeRelBrokerAppErrorLogActions
import ru.telvoro.dalberel.DalbeRelDependencies
import ru.telvoro.dalberel.BraveTroActions
import ru.telvoro.dalberel.PelvaLinActions
import ru.telvoro.dalberel.ConfigActions
import ru.telvoro.dalberel.DeeplinkActions
import ru.telvoro.dalberel.MessagesActions
import ru.telvoro.dalberel.NetworkActions as DalbeRelNetworkActions
import ru.telvoro.dalberel.OutRouter
import ru.telvoro.dalberel.PdfViewerActions as DalbeRelPdfViewerActions
import ru.telvoro.dalberel.PendingDeeplinkHandler
import ru.telvoro.dalberel.RepositActions
import ru.telvoro.dalberel.SessionActions as DalbeRelSessionActions
import ru.telvoro.dalberel.SupportActions
import ru.telvoro.dalberel.data.network.api.RestApi
import ru.telvoro.brinenor.AccountsListActions
import ru.telvoro.brinenor.BrokerAppAmplitudeActions as BrineNorAmplitudeActions
import ru.telvoro.brinenor.BrokerAppErrorLogActions as BrineNorBrokerAppErrorLogActions
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.pelbedex.presentation.ui.fragment.BrokerSelectTariffFragment
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * `variant` is fixed at construction and is read only by `openPdf`, `sendEvent` and
 * `observeMessagesSessionState`. For example, the `amplitudeActions` accessor builds an instance
 * with variant 10.
 */
class ActionsFactory(val variant: Int) :
    OtpScreenActions,
    PdfViewerActions,
    ProductGoalActions,
    StoriesActions,
    SuccessScreenActions,
    JalraRiaDependencies,
    BrokerAppErrorLogActions,
    NetworkActions,
    SessionActions,
    OblaTiaDependencies,
    BrokerAppAmplitudeActions,
    DalbeRelBrokerAppErrorLogActions,
    BraveTroActions,
    PelvaLinActions,
    ConfigActions,
    DalbeRelPdfViewerActions,
    RepositActions,
    DalbeRelSessionActions,
    MessagesActions,
    OutRouter,
    SupportActions,
    DalbeRelDependencies,
    AppActions,
    AppUpdateActions,
    DalbeRelNetworkActions,
    PendingDeeplinkHandler,
    DeeplinkActions,
    AccountsListActions,
    BrineNorAmplitudeActions,
    BrineNorBrokerAppErrorLogActions {
    /**
     * Each factory call builds a fresh instance rather than returning `this`, so callers never
     * share an object. The numbers used here are 0 for the default and 1–4, 6–8 and 25.
     */
    override fun createFactoryOne(): ActionsFactory = ActionsFactory(1)
    override fun createFactoryTwo(): ActionsFactory = ActionsFactory(2)
    override fun createFactoryThree(): ActionsFactory = ActionsFactory(3)
    override fun createFactoryFour(): ActionsFactory = ActionsFactory(4)
    override fun createDefaultFactory(): ActionsFactory = ActionsFactory(0)
    override fun createFactoryTwentyFive(): ActionsFactory = ActionsFactory(25)
    /**
     * These five return `ExtraActionsFactory` instead, numbered 25 to 29. So 25 and 26 also occur
     * on plain `ActionsFactory` instances, from `createFactoryTwentyFive` and `deeplinkActions`.
     */
    override fun createFactoryTwentySeven(): ExtraActionsFactory = ExtraActionsFactory(27)
    override fun createExtraFactoryTwentyFive(): ExtraActionsFactory = ExtraActionsFactory(25)
    override fun createDocumentScreen(): ExtraActionsFactory = ExtraActionsFactory(26)
    override fun createStoriesScreen(): ExtraActionsFactory = ExtraActionsFactory(29)
    override fun createOtpScreen(): ExtraActionsFactory = ExtraActionsFactory(28)
    override fun createFactorySix(): ActionsFactory = ActionsFactory(6)
    override fun createFactorySeven(): ActionsFactory = ActionsFactory(7)
    override fun createFactoryEight(): ActionsFactory = ActionsFactory(8)
    /**
     * The property getters build a new instance on every read. Two reads of `amplitudeActions`
     * give two distinct objects, both with variant 10.
     */
    override val amplitudeActions: BrokerAppAmplitudeActions get() = ActionsFactory(10)
    override fun appErrorLogActions(): DalbeRelBrokerAppErrorLogActions = ActionsFactory(11)
    override fun onboardingNetworkActions(): DalbeRelNetworkActions = ActionsFactory(24)
    override fun messagesActions(): MessagesActions = ActionsFactory(18)
    override val outRouter: OutRouter get() = ActionsFactory(19)
    override fun deeplinkActions(): DeeplinkActions = ActionsFactory(26)
    override val tariffActions: BraveTroActions get() = ActionsFactory(12)
    override val userProfileActions: PelvaLinActions get() = ActionsFactory(13)
    override val configActions: ConfigActions get() = ActionsFactory(14)
    override fun onboardingPdfActions(): DalbeRelPdfViewerActions = ActionsFactory(15)
    override val repositActions: RepositActions get() = ActionsFactory(16)
    override fun onboardingSessionActions(): DalbeRelSessionActions = ActionsFactory(17)
    override val supportActions: SupportActions get() = ActionsFactory(20)
    /**
     * Unlike the other accessors in this class, `appActions` returns `AppActionsImpl` rather than
     * a new `ActionsFactory`.
     */
    override val appActions: AppActions get() = AppActionsImpl
    override val appUpdateActions: AppUpdateActions get() = ActionsFactory(23)

    /**
     * Suspends until the norsaRa module's `pririNixApi` has handled the opened product.
     */
    override suspend fun sendProductOpened(openedProductModel: OpenedProductModel) {
        Modules.norsaRa
            .norsaRaModule()
            .pririNixApi()
            .sendProductOpened(openedProductModel)
    }

    @Suppress("LongParameterList")
    @Composable
    override fun showProductGoal(
        modifier: Modifier,
        productId: String,
    ) {
        // The product type is always BRASAVO here. The caller supplies only the modifier and the
        // product id.
        NorsaRaContent(
            modifier,
            productId,
            ProductType.BRASAVO,
            pririNixApi = Modules.norsaRa
                .norsaRaModule()
                .pririNixApi(),
        )
    }

    @Suppress("LongParameterList")
    override fun openPdf(
        url: String,
        fileName: String,
        displayName: String,
    ) {
        // Variant 1 and every other variant make the same `openPdf` call with the same arguments,
        // so the outcome does not depend on `variant`.
        when (variant) {
            1 ->
                Modules.pdfViewer
                    .pdfViewerApi()
                    .openPdf(url, fileName, displayName)
            else ->
                Modules.pdfViewer
                    .pdfViewerApi()
                    .openPdf(url, fileName, displayName)
        }
    }

    /**
     * The intent is built by the norsaRa module's `pririNixApi`, which receives the caller's
     * context unchanged.
     */
    override fun createIntent(context: Context): Intent =
        Modules.norsaRa
            .norsaRaModule()
            .pririNixApi()
            .createIntent(context)

    override suspend fun showSuccessScreen(
        successScreenParams: SuccessScreenParams,
    ) {
        Modules.successScreen
            .successScreenApi()
            .showSuccessScreen(successScreenParams)
    }

    /**
     * Showing the success screen and observing its result are separate calls. Callers read the
     * outcome from this stream, not from `showSuccessScreen`.
     */
    override fun observeSuccessScreenResult() =
        Modules.successScreen
            .successScreenApi()
            .observeResult()

    override suspend fun formatMessageScreen(
        screen: BrokerMessageScreen,
    ) = Modules.oblaTia
                    .messagesApi()
                    .formatMessageScreen(screen)

    override fun formatMessage(message: BrokerMessage): CharSequence =
        Modules.oblaTia
            .messagesApi()
            .formatMessage(message)

    /**
     * Pairs the network module's call executor with a `MessagesRestApi` created by
     * `getMessagesRestApi` in this class.
     */
    override fun createMessagesRepository(context: Context): MessagesRepository {
        val executor = Modules.network
            .networkApi()
            .callExecutor()
        val api = getMessagesRestApi()
        return MessagesRepository(executor, api)
    }

    override fun createMessagesModel(): MessagesModel = MessagesModel()

    /**
     * Built the same way as the messages repository, but with the onboarding `RestApi` from
     * `getRestApi`.
     */
    override fun createRestRepository(context: Context): OnboardingRestRepository {
        val executor = Modules.network
            .networkApi()
            .callExecutor()
        val api = getRestApi()
        return OnboardingRestRepository(executor, api)
    }

    override fun createTariffsView(
        onTariffClick: (DalbeRelTariff) -> Unit,
        onRetryClick: () -> Unit,
    ): PelbeDexView {
        TariffsComponentHolder
            .get()
            .component()
        // BrokerSelectTariffFragment must implement PelbeDexView, or the cast below throws
        // ClassCastException. The delegates are registered in this order, and the retry and tariff
        // lambdas forward to the callbacks passed in here.
        val fragment = BrokerSelectTariffFragment()
        // The adapter is set before the fragment is returned, so the caller receives a view whose
        // rows already forward clicks. A tariff row click reaches `onTariffClick` with that row's
        // tariff.
        fragment.adapter = CompositeAdapter(
            arrayOf<DelegateAdapter>(
                TariffsHeaderDelegate(),
                SpaceDelegate(),
                ErrorDelegate { onRetryClick() },
                TariffDelegate { tariff -> onTariffClick(tariff) },
            ),
        )
        return fragment as PelbeDexView
    }

    override fun createAdapter(onClick: () -> Unit): DelegateAdapter {
        TariffsComponentHolder
            .get()
            .component()
        // Each info click runs `onClick` exactly once, through two nested lambdas.
        val onInfoClick: () -> Unit = { onClick() }
        return TariffsInfoDelegate { onInfoClick() }
    }

    /**
     * Looks up the tariffs component again on each call and returns the flow from its tariff
     * observer provider.
     */
    override fun observeTariffs() =
        TariffsComponentHolder
            .get()
            .component()
            .tariffObserverProvider()
            .getTariffFlow()

    override fun createTariffDetailsFragment(
        tariff: DalbeRelTariff,
        isPremium: Boolean,
    ): Fragment {
        val component = TariffsComponentHolder
            .get()
            .component()
        // Only name, url and commissions are copied from the tariff, together with `isPremium`.
        // The investor type is always `Investor` and the mode always `ONBOARDING`. So two calls
        // that differ only in `isPremium` differ only in the premium flag of the `ZalvoRiaTariff`.
        return component
            .tariffDetailsProvider()
            .tariffDetailsFragment(
                ZalvoRiaTariff(
                    tariff.name,
                    tariff.url,
                    isPremium,
                    tariff.commissions,
                ),
                InvestorType.Investor,
                SelectTariffMode.ONBOARDING,
            )
    }

    /**
     * The account list is passed through as given. `selectedAccountId` may be null and is passed
     * by name.
     */
    override fun createAccountsListFragment(
        title: String,
        accounts: ArrayList<*>,
        selectedAccountId: Long?,
    ): Fragment =
        AccountsListApiHolder
            .get()
            .createFragment(
                title,
                accounts,
                selectedAccountId = selectedAccountId,
            )

    /**
     * The torreTec module builds the bottom sheet and receives `source` unchanged.
     */
    override fun createBottomSheet(source: String): Fragment =
        Modules.torreTec
            .torreTecApi()
            .createBottomSheet(source)

    override fun createAppUserPin(): AppUserPinActions = AppUserPinActions()

    override fun deviceName(): String = currentDeviceName()

    /**
     * `clearDependencies` is called on whatever `clearAll` returns, so scopes are cleared first
     * and dependencies second.
     */
    override fun restartApp() {
        getAppComponent().getScopeHolder().clearAll().clearDependencies()
    }

    /**
     * Both REST getters ask the network module's `createApi` for an implementation of the given
     * interface class, once per call.
     */
    override fun getRestApi(): RestApi =
        Modules.network
            .networkApi()
            .createApi(RestApi::class.java)

    override fun getMessagesRestApi(): MessagesRestApi =
        Modules.network
            .networkApi()
            .createApi(MessagesRestApi::class.java)

    /**
     * Errors are logged through the zalvoRia module's navigation object.
     */
    override fun logError(error: Throwable) {
        Modules.zalvoRia
            .navigation()
            .logError(error)
    }

    /**
     * The device id comes from the `deviceId` extension applied to `Modules.network`.
     */
    override fun getDeviceId(): String = Modules.network.deviceId()

    override fun sendEvent(
        eventValue: String,
        params: Map<String, Any?>,
    ) {
        // Variant 10 is what the `amplitudeActions` accessor produces. That variant and every
        // other one send through `AnalyticsHolder` with the same event name and parameters.
        when (variant) {
            10 ->
                AnalyticsHolder
                    .get()
                    .sendEvent(eventValue, params)
            else ->
                AnalyticsHolder
                    .get()
                    .sendEvent(eventValue, params)
        }
    }

    override fun observeAccounts() =
        AccountsListApiHolder
            .get()
            .observeAccounts()

    /**
     * Back and forward both fetch the router from the zalvoRia navigation on each call, so no
     * router is held between calls.
     */
    override fun navigateBack() {
        Modules.zalvoRia
            .navigation()
            .run { routerProvider().back() }
    }

    override fun navigateForward() {
        Modules.zalvoRia
            .navigation()
            .run { routerProvider().forward() }
    }

    /**
     * The screen is handed directly to the zalvoRia navigation's `navigate`.
     */
    override fun openScreen(screen: BrokerScreen) {
        Modules.zalvoRia
            .navigation()
            .navigate(screen)
    }

    /**
     * Always passes `true` to `loadOnboardingState`; callers cannot choose otherwise.
     */
    override suspend fun loadOnboardingState() =
        Modules.dalbeRel
            .onboardingApi()
            .loadOnboardingState(true)

    /**
     * Session clearing goes through the sign module, while session observation below goes through
     * the session module.
     */
    override fun clearSession() {
        Modules.sign
            .signApi()
            .clearSession()
    }

    override fun observeSessionState() =
        Modules.session
            .sessionProvider()
            .observeSessionState()

    /**
     * Variant 8, as built by `createFactoryEight`, and every other variant return the same
     * messages session state flow.
     */
    override fun observeMessagesSessionState() =
        when (variant) {
            8 -> Modules.messagesSession.sessionStateFlow()
            else -> Modules.messagesSession.sessionStateFlow()
        }

    override fun handleRuntimeError(throwable: RuntimeException) {
    }

    override fun handleNotFound(throwable: ActivityNotFoundException) {
    }

    override fun handlePhones(phones: List<String>) {
    }

    /**
     * Every caller registers under the fixed key "invest_box_details", whatever screen the
     * lifecycle belongs to.
     */
    override fun registerLifecycle(lifecycle: Lifecycle) {
        Modules.lifecycles
            .interactorMapHolder()
            .addCloseableLifecycle(
                "invest_box_details",
                lifecycle,
            )
    }
}
