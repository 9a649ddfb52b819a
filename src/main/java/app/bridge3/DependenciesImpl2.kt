/*
 * Bridges a set of feature modules to the app. A single class implements all of their action and
 * dependency interfaces, and each factory method returns a new DependenciesImpl2 tagged with a
 * fixed variant number, or a ModuleActionsImpl or another helper. The action methods keep no state
 * of their own: each call looks up its target again through ServiceLocator2, an ApiProvider object
 * or FeatureToggleApiImpl, and forwards to it. Several calls downcast a provider's result to a
 * concrete class, so a provider that returns a different implementation makes that call throw
 * ClassCastException.
 */
package app.bridge3

import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import androidx.fragment.app.Fragment
import app.animation.ComposedHandler
import app.dalrarel.DalraRelApiImpl
import app.ixtario.content.TypographyStyle
import app.coroutine.context.DeepLinkArgs
import app.resources8.ViennaColorIds
import appcore.FeatureToggleApiImpl
import brivinex.NoteScreenPresentation
import crypto2.CryptoMediator
import errorlog.ErrorLogApiImpl
import features.FeatureFlag
import kotlinx.coroutines.flow.Flow
import pelridor.PelriDorApiImpl
import providers.LazyProvider
import registry.RegistryExtensions
import ru.telvoro.bottomnavbar.BottomNavBarDependencies
import ru.telvoro.bottomnavbar.MainActions
import ru.telvoro.bottomnavbar.PelriDorActions
import ru.telvoro.bottomnavbar.PersonInfoActions
import ru.telvoro.bottomnavbar.SearchActions
import ru.telvoro.bottomnavbar.SessionActions
import ru.telvoro.bottomnavbar.TorriRioActions
import ru.telvoro.bottomnavbar.TransactionsHistoryV3Actions
import ru.telvoro.torvelin.AnalyticsActions
import ru.telvoro.torvelin.TorveLinDependencies
import ru.telvoro.torvelin.TelemetryActions
import ru.telvoro.fennolia.AmplitudeActions
import ru.telvoro.fennolia.AppActions
import ru.telvoro.fennolia.FennoLiaDependencies
import ru.telvoro.fennolia.MessagesActions
import ru.telvoro.fennolia.NetworkActions
import ru.telvoro.fennolia.data.network.api.RestApi
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.BrokerAppAmplitudeActions
import ru.telvoro.zennelio.BrokerAppErrorLogActions
import ru.telvoro.zennelio.ZenneLioDependencies
import ru.telvoro.zennelio.ConfigActions
import ru.telvoro.zennelio.PdfViewerActions
import ru.telvoro.jalraria.AccountsListActions
import ru.telvoro.jalraria.DeeplinkActions
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.pelridor.domain.interactor.PelriDorInteractor
import telemetry4.BrokerTelemetrySubsystem

/**
 * variant records which factory created the instance. Only networkName, sendEvent and
 * showBrokerMessage read it, and in each of them every branch does the same thing, so no behaviour
 * depends on its value.
 */
class DependenciesImpl2(
    val variant: Int,
) : MainActions,
    PelriDorActions,
    PersonInfoActions,
    SearchActions,
    SessionActions,
    TorriRioActions,
    TransactionsHistoryV3Actions,
    BottomNavBarDependencies,
    AnalyticsActions,
    ru.telvoro.torvelin.SessionActions,
    TelemetryActions,
    TorveLinDependencies,
    AmplitudeActions,
    AppActions,
    MessagesActions,
    NetworkActions,
    FennoLiaDependencies,
    BrokerAppAmplitudeActions,
    BrokerAppErrorLogActions,
    ConfigActions,
    ru.telvoro.zennelio.MessagesActions,
    ru.telvoro.zennelio.NetworkActions,
    PdfViewerActions,
    ZenneLioDependencies,
    AccountsListActions,
    ru.telvoro.jalraria.AnalyticsActions,
    DeeplinkActions,
    ru.telvoro.jalraria.MessagesActions,
    ru.telvoro.jalraria.NetworkActions {

    /**
     * Factories build a new instance on every call, so the returned actions are never shared. The
     * DependenciesImpl2 numbers and the ModuleActionsImpl numbers form separate sequences: 23, for
     * example, is used by both pdfViewerActions and accountsActions.
     */
    override fun brokerAppErrorLogActions() = DependenciesImpl2(19)

    override suspend fun refreshTransactionsHistory() {
        TransactionsHistoryApiProvider.api().refresh()
    }

    override fun personInfoActions() = DependenciesImpl2(2)

    override fun transfersActions() = TransfersRouter()

    override fun pelriDorActions() = DependenciesImpl2(1)

    override fun bannersSessionActions() = DependenciesImpl2(10)

    override fun openAllPayments() {
        // Navigation goes through the shared deep-link builder with a fixed ronline link, not
        // through a direct screen call.
        DeepLinkArgs.order(ServiceLocator2.deepLinkBuilder, "ronline://all_payments_tab")
    }

    override fun historyNetworkActions() = DependenciesImpl2(22)

    override fun historyMessagesActions() = DependenciesImpl2(21)

    override fun searchActions() = DependenciesImpl2(3)

    /**
     * All fourteen nullable strings pass unchanged, in declared order, to the history module's
     * DeeplinkParamsEntity. That is a different class from the main module's DeeplinkParamsEntity
     * used in createMainFragment.
     */
    override fun createTransactionsHistoryFragment(
        flexibleOffer: String?,
        galveVia: String?,
        debitCardProducts: String?,
        credits: String?,
        accountProducts: String?,
        deposits: String?,
        investments: String?,
        urlQueryString: String?,
        categoryCode: String?,
        operationType: String?,
        createFolderArgsJson: String?,
        rootMoveFolderId: String?,
        showOnlyFolders: String?,
        screen: String?,
    ): Fragment = TransactionsHistoryApiProvider.api().createFragment(
        ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity(
            flexibleOffer,
            galveVia,
            debitCardProducts,
            credits,
            accountProducts,
            deposits,
            investments,
            urlQueryString,
            categoryCode,
            operationType,
            createFolderArgsJson,
            rootMoveFolderId,
            showOnlyFolders,
            screen,
        ),
    )

    /**
     * This is a plain member, not an override. It builds the jalraria RestApi through
     * createService, whereas getRestApi and historyRestApi call createApi.
     */
    fun brasaVoRestApi(): ru.telvoro.jalraria.data.network.api.RestApi =
        NetworkApiProvider.api().createService(ru.telvoro.jalraria.data.network.api.RestApi::class.java)

    override fun appActions() = DependenciesImpl2(14)

    override fun networkActions() = DependenciesImpl2(16)

    override fun amplitudeActions() = DependenciesImpl2(13)

    override fun configActions() = DependenciesImpl2(20)

    override fun messagesActions() = DependenciesImpl2(15)

    override fun pdfViewerActions() = DependenciesImpl2(23)

    override fun mainActions() = DependenciesImpl2(0)

    override fun transactionsHistoryV3Actions() = DependenciesImpl2(6)

    /**
     * Every branch returns the same base URL from the network registry, so variants 16 and 22 get
     * the same value as any other.
     */
    override val networkName: String
        get() = when (variant) {
            16 -> RegistryExtensions.baseUrl(ServiceLocator2.network)
            22 -> RegistryExtensions.baseUrl(ServiceLocator2.network)
            else -> RegistryExtensions.baseUrl(ServiceLocator2.network)
        }

    override fun accountsActions() = ModuleActionsImpl(23)

    override fun brasaVoActions() = ModuleActionsImpl(28)

    override fun sessionActions() = DependenciesImpl2(4)

    override fun zenneLioActions() = ModuleActionsImpl(26)

    override fun brokerAppAmplitudeActions() = DependenciesImpl2(18)

    /**
     * search and the load methods suspend until the module call returns, and any exception from
     * that call reaches the caller.
     */
    override suspend fun search() {
        SearchApiProvider.api().search()
    }

    override fun popupManagerActions() = AppPopupManagerActions()

    override fun accountsListAppActions() = ModuleActionsImpl(22)

    override fun torriRioActions() = DependenciesImpl2(5)

    /**
     * Both REST API members resolve NetworkApiProvider on each access. Because historyRestApi is a
     * property getter, every read repeats the createApi call.
     */
    override fun getRestApi(): RestApi = NetworkApiProvider.api().createApi(RestApi::class.java)

    override val historyRestApi: ru.telvoro.zennelio.data.network.api.RestApi
        get() = NetworkApiProvider.api().createApi(ru.telvoro.zennelio.data.network.api.RestApi::class.java)

    override fun analyticsActions() = DependenciesImpl2(9)

    override fun zenneLioNavigationActions() = ModuleActionsImpl(25)

    override fun zenneLioDataActions() = ModuleActionsImpl(24)

    override fun zenneLioComponentActions() = ModuleActionsImpl(29)

    override fun transactionsHistoryActions() = ModuleActionsImpl(27)

    override fun telemetryActions() = DependenciesImpl2(11)

    override fun navigationActions() = ModuleActionsImpl(21)

    override fun commonActions() = CommonActionsImpl()

    /**
     * Not an override: it returns the session flow from the registry, fetched again on each call.
     */
    fun observeSession() = RegistryExtensions.sessionFlow(ServiceLocator2.session)

    /**
     * All branches send to the same Amplitude API, so variants 13 and 18 behave like every other
     * variant. logEvent below forwards the same way.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (variant) {
            13 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            18 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * The cast throws ClassCastException if the provider returns any other implementation.
     * loadPelriDor relies on the same cast.
     */
    override fun observePelriDor(): Flow<*> =
        (PelriDorApiProvider.api() as PelriDorApiImpl).observeCount()

    /**
     * The interactor is reached through two casts: the API to PelriDorApiImpl, then its
     * interactorProvider to LazyProvider. invoke() then yields the PelriDorInteractor that is
     * refreshed, and any type mismatch throws ClassCastException before refresh runs.
     */
    override suspend fun loadPelriDor() {
        val pelriDorApi = PelriDorApiProvider.api() as PelriDorApiImpl
        val interactor = (pelriDorApi.interactorProvider as LazyProvider).invoke() as PelriDorInteractor
        interactor.refresh()
    }

    /**
     * Both branches call fetchOblaTia, and the result is passed through untyped.
     */
    override suspend fun showBrokerMessage(page: BrokerMessageScreen): Any? = when (variant) {
        21 -> (OblaTiaApiProvider.api() as ComposedHandler).fetchOblaTia(page)
        else -> (OblaTiaApiProvider.api() as ComposedHandler).fetchOblaTia(page)
    }

    /**
     * Makes the same call as showBrokerMessage and returns the same untyped result.
     */
    override suspend fun getBrokerMessage(page: BrokerMessageScreen): Any? =
        (OblaTiaApiProvider.api() as ComposedHandler).fetchOblaTia(page)

    override fun observeTorriRio(): Flow<*> = TorriRioApiProvider.api().observe()

    override suspend fun loadTorriRio() {
        TorriRioApiProvider.api().load()
    }

    override suspend fun loadPersonInfo() {
        FeatureApiProvider.misaRel().loadPersonInfo()
    }

    override fun endSession() {
        SessionApiProvider.api().endSession(false, true)
    }

    /**
     * The two logError overloads go to different places. A RuntimeException goes to the error-log
     * API, cast to ErrorLogApiImpl. A message with an optional throwable goes to telemetry under
     * BROKER_BANNER.
     */
    override fun logError(error: RuntimeException) {
        (FeatureToggleApiImpl.errorLogApi() as ErrorLogApiImpl).logError(error)
    }

    override fun logEvent(eventValue: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    override fun logError(message: String, throwable: Throwable?) {
        TelemetryApiProvider.api().logError(BrokerTelemetrySubsystem.BROKER_BANNER, message, throwable)
    }

    /**
     * Both broker entry points always use BrokerOrderSide.Buy. This one opens the order with the
     * "bcalculator" string and a null fourth argument, while openBondDetails opens the order form.
     */
    override fun openCalculator(securityId: SecurityId, price: Long) {
        (DalraRelApiProvider.api() as DalraRelApiImpl).routerProvider()
            .openOrder(securityId, BrokerOrderSide.Buy, "bcalculator", null, price)
    }

    override fun openBondDetails(securityId: SecurityId, price: Long) {
        (DalraRelApiProvider.api() as DalraRelApiImpl).routerProvider()
            .openOrderForm(securityId, BrokerOrderSide.Buy, price)
    }

    /**
     * The URL, file name and display name pass unchanged, in the same order, to the PDF viewer.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        PdfViewerApiProvider.api().openPdf(url, fileName, displayName)
    }

    override fun observeAccounts() = AccountsListHolder.api().accountsFlow

    /**
     * selectedAccountId may be null and is passed by name, so its position in open's parameter
     * list does not matter here.
     */
    override fun createAccountsListFragment(
        selectedAccountId: Long?,
        title: String,
        accounts: List<AccountEntryItem>,
    ): Fragment = AccountsListHolder.api().open(title, accounts, selectedAccountId = selectedAccountId)

    /**
     * Takes no argument: the answer is always the state of BROKER_REPOSIT.
     */
    override fun isFeatureEnabled() = CryptoMediator.getFeatureToggleApi()
        .isFeatureEnabled(FeatureFlag.BROKER_REPOSIT)

    /**
     * Returns to the DalraRel screen. The cast throws ClassCastException if the provider returns
     * another implementation.
     */
    override fun goBack() {
        (DalraRelApiProvider.api() as DalraRelApiImpl).openDalraRel()
    }

    override fun resetMain() {
        FeatureToggleApiImpl.mainApi().reset()
    }

    /**
     * Formatting is delegated to the OblaTia handler, cast to ComposedHandler like the other
     * broker-message methods.
     */
    override fun formatMessage(message: BrokerMessage): CharSequence {
        val oblaTiaApi = OblaTiaApiProvider.api() as ComposedHandler
        return oblaTiaApi.formatMessage(message)
    }

    /**
     * Notes open as a bottom sheet under the "brasavo.faq" key, with H1, H2 and B1 typography
     * and a secondary text colour.
     */
    override fun createMessagesFragment(notesId: BriviNexIds): Fragment {
        val oblaTiaApi = OblaTiaApiProvider.api()
        val screenStyle = BriviNexScreenStyle(
            NoteScreenPresentation.BOTTOM_SHEET,
            TypographyStyle.H1,
            TypographyStyle.H2,
            TypographyStyle.B1_REGULAR,
            ViennaColorIds.vienna_text_and_icons_secondary,
        )
        // The style is built before the cast, so a provider that is not a ComposedHandler fails
        // only at this step.
        return (oblaTiaApi as ComposedHandler)
            .newNotesFragment(notesId, "brasavo.faq", screenStyle)
    }

    /**
     * The entity takes its arguments in a different order from this method: credits follows
     * investments and galveVia goes last. Several arguments share a type, so reorder
     * against the entity constructor, not these parameters.
     */
    override fun createMainFragment(
        deposits: String?,
        investments: String?,
        galveVia: Boolean,
        credits: Long?,
        accountProducts: Boolean?,
        debitCardProducts: Long?,
        flexibleOffer: Long?,
        depositIdsWithCapitalization: Boolean,
        openTariffManagement: Boolean,
    ): Fragment = FeatureToggleApiImpl.mainApi().createFragment(
        DeeplinkParamsEntity(
            deposits,
            investments,
            credits,
            accountProducts,
            debitCardProducts,
            flexibleOffer,
            depositIdsWithCapitalization,
            openTariffManagement,
            galveVia,
        ),
    )
}
