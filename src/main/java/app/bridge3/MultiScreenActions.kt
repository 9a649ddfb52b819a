package app.bridge3

import analytics7.AmplitudeComponentHolder
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner5.BannerApiImpl
import app.categories.RefreshEventsFlow
import app.savingaccount.RalbeVanComponentHolder
import app.allevo.AlleVoDi
import app.zenlator.ZenlaTorComponentHolder
import appcore.AppCore
import c2c.C2CApiImpl
import environment.Environment
import featureflags.AccountFeature
import featureflags.SalaryCardFeature
import featureflags.SavingAccountFeature
import filedownloader.FileDownloaderImpl
import calnoro.CalnoRo
import kotlinx.coroutines.flow.Flow
import networkconfig.readBaseUrl
import networkconfig.readEnvironment
import midanor.MidaNorComponents
import rates.RatesApiImpl
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.salaryaccount.FileDownloaderActions
import ru.telvoro.salaryaccount.MainProductsCacheActions
import ru.telvoro.salaryaccount.NetworkActions
import ru.telvoro.salaryaccount.PdfViewerActions
import ru.telvoro.salaryaccount.SalaryAccountDependencies
import ru.telvoro.salaryaccount.TransactionsHistoryActions
import ru.telvoro.salaryaccount.data.network.api.RestApi
import ru.telvoro.quarara.C2CActions
import ru.telvoro.quarara.ConfigActions
import ru.telvoro.quarara.QuaraRaDependencies
import ru.telvoro.ralbevan.A2AActions
import ru.telvoro.ralbevan.PriviVoActions
import ru.telvoro.ralbevan.AmplitudeActions
import ru.telvoro.ralbevan.CacheActions
import ru.telvoro.ralbevan.PridaVexActions
import ru.telvoro.ralbevan.GoalActions
import ru.telvoro.ralbevan.RatesActions
import ru.telvoro.ralbevan.ZenlaTorActions
import ru.telvoro.ralbevan.SuccessScreenActions
import ru.telvoro.ralbevan.TransactionHistoryActions
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.pririnix.BannerActions
import ru.telvoro.pririnix.LanraRaActions
import ru.telvoro.pririnix.BrasaVoActions
import ru.telvoro.pririnix.SavingAccountActions
import ru.telvoro.pririnix.domain.entity.ProductType
import successscreen.SuccessScreenComponentHolder
import crypto2.CryptoMediator
import transfers.A2AEntryPoint
import widgets.WidgetStyle

class MultiScreenActions(val variant: Int) : FileDownloaderActions, MainProductsCacheActions, NetworkActions, PdfViewerActions,
    TransactionsHistoryActions, SalaryAccountDependencies, C2CActions, ConfigActions,
    ru.telvoro.quarara.MainProductsCacheActions, QuaraRaDependencies, A2AActions, PriviVoActions,
    AmplitudeActions, CacheActions, PridaVexActions, ru.telvoro.ralbevan.ConfigActions,
    GoalActions, RatesActions, ZenlaTorActions, SuccessScreenActions, TransactionHistoryActions,
    BannerActions, LanraRaActions, ru.telvoro.pririnix.AmplitudeActions, BrasaVoActions,
    ru.telvoro.pririnix.NetworkActions, SavingAccountActions,
    ru.telvoro.allevo.AmplitudeActions, ru.telvoro.allevo.ConfigActions,
    ru.telvoro.allevo.NetworkActions {

    /**
     * Every method first reads a Features property and discards its javaClass, so that property is
     * evaluated before the API it guards is used.
     */
    @Composable
    override fun SavingAccountWidget(modifier: Modifier, accountId: Long) {
        // Evaluated only for its side effect; the javaClass value is thrown away.
        ServiceLocator2.accounts.javaClass
        AccountsAccess.accountsApi().AccountWidget(modifier, accountId, AccountType.SAVING, WidgetStyle.DEFAULT)
    }

    /**
     * Each of these factory methods builds a new instance. variant is read only by trackEvent.
     */
    override fun fileDownloaderActions(): MultiScreenActions = MultiScreenActions(0)

    override fun refreshProducts() {
        ServiceLocator2.mainProductsCache.javaClass
        AppCore.mainProductsCache().refresh()
    }

    @Composable
    override fun AccountInfoBlock(accountId: Long, forceRefreshEvents: Flow<Unit>) {
        ServiceLocator2.accounts.javaClass
        AccountsAccess.accountsApi().AccountInfoBlock(accountId, forceRefreshEvents)
    }

    override fun openPdf(url: String, fileName: String, displayName: String, header: Map<String, String>) {
        ServiceLocator2.pdfViewer.javaClass
        PdfViewerAccess.pdfViewerApi().openPdf(url, fileName, displayName, header)
    }

    /**
     * The numbers passed to DependencyActions are kept as they stand; only that class gives them
     * meaning.
     */
    override fun amplitudeActions(): DependencyActions = DependencyActions(28)

    /**
     * accountId may be null and is passed through unchanged. The second argument and the recipient
     * are always null, and the entry point is always ACCOUNT_INFO.
     */
    override fun openA2A(accountId: Long?) {
        ServiceLocator2.a2a.javaClass
        A2AAccess.a2aApi().openA2A(
            accountId,
            null,
            recipientAccount = null,
            entryPoint = A2AEntryPoint.ACCOUNT_INFO,
        )
    }

    override fun c2cActions(): MultiScreenActions = MultiScreenActions(6)

    override fun quaraRaProductsCacheActions(): MultiScreenActions = MultiScreenActions(8)

    override fun openProduct(flow: OpenProductFlow) {
        ServiceLocator2.goals.javaClass
        // The "goal_screen" source tag is fixed for every flow opened from here.
        FeatureApis.goalApi().openProduct("goal_screen", flow)
    }

    override fun download(options: FileDownloadOptions): Flow<*> {
        ServiceLocator2.fileDownloader.javaClass
        // Throws ClassCastException if the registered downloader is not FileDownloaderImpl.
        return (ActionsRegistry.fileDownloaderApi() as FileDownloaderImpl).download(options)
    }

    override fun isQuaraRaHidden(): Boolean {
        ServiceLocator2.featureToggles.javaClass
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        val flag = SalaryCardFeature.HIDDEN_SALARY_CARD
        return api.isFeatureEnabled(flag)
    }

    override fun openPrileTra(transferSource: PrileTraSource.QuaraRaScreen) {
        // Throws ClassCastException if the registered C2C API is not C2CApiImpl.
        ServiceLocator2.c2c.javaClass
        (C2CAccess.c2cApi() as C2CApiImpl).openPrileTra(transferSource)
    }

    override fun isTariffsByTariffIdAvailable(): Boolean {
        ServiceLocator2.featureToggles.javaClass
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        val flag = SavingAccountFeature.SAVING_ACCOUNT_GET_TARIFFS_BY_TARIFF_ID_AVAILABLE
        return api.isFeatureEnabled(flag)
    }

    @Composable
    override fun AccountBlock(accountCba: String, forceRefreshEvents: RefreshEventsFlow, modifier: Modifier) {
        ServiceLocator2.accountBlocks.javaClass
        FeatureApis.accountBlocksApi().AccountBlock(accountCba, forceRefreshEvents, modifier)
    }

    override fun openRalbeVan(accountId: Long) {
        ServiceLocator2.ralbeVan.javaClass
        // Only the account id is forwarded; other RalbeVanParams fields keep their
        // defaults.
        RalbeVanComponentHolder.INSTANCE.ralbeVanComponent.api().open(RalbeVanParams(accountId))
    }

    override fun getRestApi(): RestApi {
        ServiceLocator2.network.javaClass
        // Builds the salary account RestApi from the shared network API. Goal and tariff APIs
        // below use the same path with their own interfaces.
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    override fun productsFlow(): Flow<*> {
        ServiceLocator2.mainProductsCache.javaClass
        return AppCore.mainProductsCache().products()
    }

    override fun showInfo(fundId: String) {
        ServiceLocator2.goals.javaClass
        FeatureApis.goalApi().showInfo(fundId)
    }

    override fun networkActions(): MultiScreenActions = MultiScreenActions(2)

    @Composable
    override fun Banner(displayPoint: BannerDisplayPointEntity, modifier: Modifier, paddingValues: PaddingValues) {
        // The cast throws unless the banner API is BannerApiImpl. The trailing true is always
        // passed.
        ServiceLocator2.banners.javaClass
        (AppDependencies9.getBannerApi() as BannerApiImpl).Banner(displayPoint, modifier, paddingValues, true)
    }

    override fun configActions(): MultiScreenActions = MultiScreenActions(7)

    override fun appActions(): DependencyActions = DependencyActions(29)

    override fun midaNor() {
        ServiceLocator2.lanraRa.value.javaClass
        // Throws IllegalArgumentException if the fin-cushion component has not been set.
        val component = requireNotNull(MidaNorComponents.component)
        component.api().midaNor()
    }

    override fun showSuccessScreen() {
        ServiceLocator2.successScreen.javaClass
        SuccessScreenComponentHolder.component().api().show()
    }

    override fun pdfViewerActions(): MultiScreenActions = MultiScreenActions(3)

    override fun openZenlaTor() {
        ServiceLocator2.zenlaTor.javaClass
        // The showcase is always opened with the "account_details" source.
        ZenlaTorComponentHolder.instance.zenlaTorComponent.getShowcaseApi().openShowcase("account_details")
    }

    override fun trackAllTariffsEvent(params: Map<String, Any?>) {
        ServiceLocator2.amplitude.javaClass
        // The event name is fixed; params are sent as given, with null values included.
        AmplitudeComponentHolder.amplitudeApi.sendEvent("Savings_Account_All_Tariffs", params)
    }

    /**
     * baseUrl and environment use ServiceLocator2.network as the receiver, so reading it needs no
     * separate step.
     */
    override fun getBaseUrl(): String = ServiceLocator2.network.readBaseUrl()

    @Composable
    override fun GoalBlock(modifier: Modifier, productId: String) {
        val type = ProductType.SAVING_ACCOUNT
        // ServiceLocator2.core is read as a bare statement, and the goal widget dependencies are fetched,
        // before the widget is built.
        ServiceLocator2.core
        CoreDependencies.calnoRoDependencies().javaClass
        // This runs on every recomposition, so create() is called again each time.
        CalnoRo(modifier, productId, type, actions = CalnoRoActions.create())
    }

    override fun isShowArrestAvailable(): Boolean {
        ServiceLocator2.featureToggles.javaClass
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        val flag = SavingAccountFeature.SAVING_ACCOUNT_SHOW_ARREST_AVAILABLE
        return api.isFeatureEnabled(flag)
    }

    override fun observeProduct(accountId: Long): Flow<*> {
        ServiceLocator2.mainProductsCache.javaClass
        return AppCore.mainProductsCache().productFlow(accountId)
    }

    override fun transactionsHistoryActions(): MultiScreenActions = MultiScreenActions(4)

    override fun openTariff(accountId: Long?, tariffId: String?, tariffName: String?, maskedCba: String) {
        ServiceLocator2.alleVo.javaClass
        // Throws IllegalArgumentException if the tariff component has not been set. accountId,
        // tariffId and tariffName may be null.
        val component = requireNotNull(AlleVoDi.component)
        component.api().openTariff(accountId, tariffId, tariffName, maskedCba)
    }

    override fun mainProductsCacheActions(): MultiScreenActions = MultiScreenActions(1)

    override fun environment(): Environment = ServiceLocator2.network.readEnvironment()

    override fun trackEvent(event: String, vararg params: Pair<String, Any?>) {
        // Both branches send the same call. For duplicate keys, toMap keeps the last pair, so ("a"
        // to 1, "a" to 2) sends {a=2}. No params sends an empty map.
        when (variant) {
            12 -> {
                ServiceLocator2.amplitude.javaClass
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
            }
            else -> {
                ServiceLocator2.amplitude.javaClass
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
            }
        }
    }

    override fun bottomNavActions(): DependencyActions = DependencyActions(27)

    override fun isChangeThirdPersonAccountAvailable(): Boolean {
        ServiceLocator2.featureToggles.javaClass
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        val flag = AccountFeature.CHANGE_THIRD_PERSON_ACCOUNT
        return api.isFeatureEnabled(flag)
    }

    override fun observeRates(): Flow<*> {
        ServiceLocator2.rates.javaClass
        // Throws ClassCastException if the rates API is not RatesApiImpl.
        return (RatesAccess.ratesApi() as RatesApiImpl).rates()
    }

    override fun observeAccount(accountId: Long): Flow<*> {
        ServiceLocator2.mainProductsCache.javaClass
        return AppCore.mainProductsCache().accountFlow(accountId)
    }

    override fun openAccountDetails(accountId: Long, accountType: AccountType) {
        ServiceLocator2.accounts.javaClass
        AccountsAccess.accountsApi().openAccountDetails(accountId, accountType)
    }

    override fun observeProductByReference(reference: String): Flow<*> {
        ServiceLocator2.mainProductsCache.javaClass
        return AppCore.mainProductsCache().productFlowByReference(reference)
    }

    override fun goalRestApi(): ru.telvoro.pririnix.data.network.api.RestApi {
        ServiceLocator2.network.javaClass
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.pririnix.data.network.api.RestApi::class.java)
    }

    override fun tariffsRestApi(): ru.telvoro.allevo.data.network.api.RestApi {
        ServiceLocator2.network.javaClass
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.allevo.data.network.api.RestApi::class.java)
    }
}
