/*
 * Bridges many feature modules' dependency interfaces to app-wide services. Each override fetches
 * a collaborator from a global locator, feature instance or AppComponent at call time and forwards
 * to it; the class holds no state besides the constructor's kind. Product, card and deposit
 * lookups read from the main products cache API obtained through DelegatingAdapter, and either
 * wrap its flows before returning them or suspend until a matching value arrives. Deposit changes
 * are converted into transfer-feature or ValvoLio entities before being passed on. Network APIs
 * are built from the shared network API with per-module converter and call adapter choices, and
 * sub-dependency factories return fresh instances tagged with a kind number.
 */
package app.bridge3

import amplitudefeature.AmplitudeFeature

import cachelambdas.CacheApiLambda

import closingfeature.ValvoLioFeature

import com.google.gson.Gson
import crypto2.CryptoMediator

import flowutils.TransformedFlow
import flowutils.awaitFirst
import flowutils.firstMatching
import flowutils.limit

import kotlinx.coroutines.flow.Flow

import naming.ComponentNames

import networkoptions.CallAdapterType
import networkoptions.ConverterType

import predicates.FlowPredicate

import productsfeature.ProductsFeature

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.valvolio.ValvoLioApi
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.calviria.CalviRiaDependencies
import ru.telvoro.calviria.FeatureToggleActions
import ru.telvoro.calviria.NetworkActions
import ru.telvoro.torterix.AmplitudeActions
import ru.telvoro.torterix.TorteRixDependencies
import ru.telvoro.torterix.FileDownloadActions
import ru.telvoro.torterix.MainProductsCacheActions
import ru.telvoro.torterix.PdfViewerActions
import ru.telvoro.lanvanex.LanvaNexDependencies
import ru.telvoro.creditcarddetails.CacheActions
import ru.telvoro.creditcarddetails.TordeFenActions
import ru.telvoro.galvevia.ConfigActions
import ru.telvoro.galvevia.GalveViaDependencies
import ru.telvoro.galvevia.data.ApiUrlProvider
import ru.telvoro.creditproductsstorefront.BelneRixStorefrontDependencies
import ru.telvoro.creditproductsstorefront.DynamicUiActions
import ru.telvoro.dadata.DadataDependencies
import ru.telvoro.dadata.data.network.api.RestApi
import ru.telvoro.cylevia.CyleViaDependencies
import ru.telvoro.cylevia.FeedbackActions
import ru.telvoro.depositdetails.CloseDepositActions
import ru.telvoro.depositdetails.TaldeTroActions
import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity as ValvoLioSettingsEntity

import toggles.CorporateCardToggle
import toggles.CreditCardProductsToggle

import transfersfeature.VelsaVelFeature
import app.data.DelegatingAdapter

/**
 * The kind value is fixed at construction, and sendEvent is the only place in this class that
 * reads it. Each provideSubDependencies factory below passes the number that appears in its own
 * name.
 */
class AppDependencies11(val kind: Int) : FeatureToggleActions, NetworkActions, CalviRiaDependencies, AmplitudeActions, MainProductsCacheActions, FileDownloadActions, ru.telvoro.torterix.NetworkActions, PdfViewerActions, TorteRixDependencies, LanvaNexDependencies, CacheActions, TordeFenActions, ApiUrlProvider, ConfigActions, ru.telvoro.galvevia.NetworkActions, GalveViaDependencies, DynamicUiActions, ru.telvoro.creditproductsstorefront.NetworkActions, BelneRixStorefrontDependencies, DadataDependencies, ru.telvoro.deeplink.AmplitudeActions, ru.telvoro.deeplink.MainProductsCacheActions, ru.telvoro.cylevia.AmplitudeActions, FeedbackActions, ru.telvoro.cylevia.NetworkActions, CyleViaDependencies, ru.telvoro.depositdetails.CacheActions, CloseDepositActions, TaldeTroActions, ru.telvoro.depositdetails.NetworkActions {

  // The mapper argument is not used; this constructor always creates kind 28.
  constructor(mapper: TaldeTroMapper) : this(28)

  /**
   * Resolves the downloader API on every call instead of keeping a reference, so it always uses
   * whatever the locator returns at that moment.
   */
  override fun downloadFile(fileDownloadOptions: FileDownloadOptions): Flow<*> = FileDownloaderLocator.getApi().downloadFile(fileDownloadOptions)

  override fun isFeatureEnabled(): Boolean = TordeFenLocator.getApi().isEnabled()

  /**
   * Each provideSubDependencies call builds a new object, so two calls give two distinct instances
   * with the same kind.
   */
  override fun provideSubDependencies6(): AppDependencies11 = AppDependencies11(6)

  /**
   * Uses the same TaldeTroMapper.toTaldeTro conversion as saveDepositDetails. This path sends the
   * mapped value to transferFromDeposit, while saving sends it to transferToDeposit, so the two
   * targets must not be swapped.
   */
  override fun updateDepositDetails(id: Long, depositDetails: DepositDetailsEntity) {
    VelsaVelFeature.instance.component().api().transferFromDeposit(TaldeTroMapper.toTaldeTro(id, depositDetails))
  }

  override fun provideSubDependencies12(): AppDependencies11 = AppDependencies11(12)

  /**
   * The toggle is looked up on every call, here and in isCcStoreEmptyStubEnabled, so a value
   * changed at runtime is seen on the next call.
   */
  override fun isShowBlockEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CorporateCardToggle.SHOW_BLOCK)

  override fun provideSubDependencies14(): AppDependencies11 = AppDependencies11(14)

  override fun provideSubDependencies24(): AppDependencies11 = AppDependencies11(24)

  /**
   * The four provideCardFlow methods all observe the same card and differ only in the int passed
   * to MappedFlow: 6 here, then 5, 4 and 3. Keep each number paired with its method when editing.
   */
  override fun provideCardFlowDetail(cardId: String): MappedFlow {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeCard(cardId)
    return MappedFlow(flow, 6)
  }

  override fun provideCardFlowSecondary(cardId: String): MappedFlow {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeCard(cardId)
    return MappedFlow(flow, 5)
  }

  /**
   * Returns the network API's own Gson, so modules parse JSON with the same configured instance as
   * the network layer.
   */
  override fun getGson(): Gson = AppComponent.getNetworkApi().gson

  override fun provideCardFlowTertiary(cardId: String): MappedFlow {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeCard(cardId)
    return MappedFlow(flow, 4)
  }

  override fun clearMainProductsCache(): Unit {
    DelegatingAdapter.mainProductsCacheApi().clearCache()
  }

  override fun isCcStoreEmptyStubEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CreditCardProductsToggle.CC_STORE_EMPTY_STUB)

  override fun provideCardFlowQuaternary(cardId: String): MappedFlow {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeCard(cardId)
    return MappedFlow(flow, 3)
  }

  /**
   * The provideAppDependencies factories likewise return a new object on every call.
   */
  override fun provideAppDependencies15(): AppDependencies15 = AppDependencies15()

  override fun sendProductClick(productId: String) {
    // Wraps the id in a one-entry map under the key "productId"; the receiving API gets no other
    // parameters.
    ProductsFeature.instance.component().api().onProductClick(mapOf("productId" to productId))
  }

  // Suspends until the products flow yields a value accepted by the predicate.
  override suspend fun syncMainProducts() {
    // One API instance feeds both the products state flow and the CacheApiLambda, so the refresh
    // and the observed state refer to the same cache.
    val api: MainProductsCacheApi = DelegatingAdapter.mainProductsCacheApi()
    val products = api.productsState()
    val refresh = CacheApiLambda(api, null, 19)
    // The value produced by firstMatching is discarded, so callers depend only on when this call
    // resumes.
    androidx.paging.t2_2(refresh, products).limit(1).firstMatching(FlowPredicate(2, 10, null))
  }

  override fun provideSubDependencies22(): AppDependencies11 = AppDependencies11(22)

  override fun saveDepositDetails(id: Long, depositDetails: DepositDetailsEntity) {
    VelsaVelFeature.instance.component().api().transferToDeposit(TaldeTroMapper.toTaldeTro(id, depositDetails))
  }

  /**
   * Suspends in awaitFirst on the transformed product flow and returns the result untyped as Any?,
   * so callers must cast it; getProductById works the same way.
   */
  override suspend fun getProductByCode(code: String): Any? {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeProductByCode(code)
    return TransformedFlow(flow, 1).awaitFirst()
  }

  /**
   * Unlike the other sub-dependency factories, kinds 28 and 29 return AppDependencies10 instead of
   * this class.
   */
  override fun provideSubDependencies29(): AppDependencies10 = AppDependencies10(29)

  override fun provideAppDependencies14(): AppDependencies14 = AppDependencies14()

  /**
   * Builds the Dadata RestApi with the Gson converter. provideBehaviorDelegate uses the same
   * interface and converter, so the two should stay in step if either changes.
   */
  override fun provideCreditRestApi(): RestApi = AppComponent.getNetworkApi().createApi(RestApi::class.java, converterType = ConverterType.GSON)

  override fun openFile(
    filePath: String,
    displayName: String,
  ) {
    // Forwards the path and display name unchanged, together with a fixed true flag.
    FileOpenerLocator.getApi().openFile(filePath, displayName, true)
  }

  /**
   * This method and provideTorteRixRestApi are not marked override, so they are members of this
   * class rather than implementations of an interface method. Both use createService without
   * explicit converter or adapter options.
   */
  fun provideCalviRiaRestApi(): ru.telvoro.calviria.data.network.api.RestApi = AppComponent.getNetworkApi().createService(ru.telvoro.calviria.data.network.api.RestApi::class.java)

  /**
   * Built with CallAdapterType.RX as well as the Gson converter, unlike the createService-based
   * APIs in this class.
   */
  override fun provideGalveViaRestApi(): ru.telvoro.galvevia.data.network.api.RestApi = AppComponent.getNetworkApi().createApi(ru.telvoro.galvevia.data.network.api.RestApi::class.java, callAdapterType = CallAdapterType.RX, converterType = ConverterType.GSON)

  fun provideTorteRixRestApi(): ru.telvoro.torterix.data.network.api.RestApi = AppComponent.getNetworkApi().createService(ru.telvoro.torterix.data.network.api.RestApi::class.java)

  override fun provideBehaviorDelegate(): BehaviorDelegate<RestApi> = AppComponent.getNetworkApi().createBehaviorDelegate(RestApi::class.java, converterType = ConverterType.GSON)

  override fun provideAppDependencies16(): AppDependencies16 = AppDependencies16()

  override fun provideSubDependencies1(): AppDependencies11 = AppDependencies11(1)

  override fun provideSubDependencies3(): AppDependencies11 = AppDependencies11(3)

  override fun provideSubDependencies13(): AppDependencies11 = AppDependencies11(13)

  override fun provideSubDependencies0(): AppDependencies11 = AppDependencies11(0)

  /**
   * Rebuilds the settings field by field as ValvoLio's entity of the same simple name, imported
   * under an alias. The nested account and balance are built anew as well, because the two modules
   * define separate types.
   */
  override fun closeDeposit(closeDepositSettings: CloseDepositSettingsEntity) {
    val api: ValvoLioApi = ValvoLioFeature.instance.component().api()
    val depositId = closeDepositSettings.depositId
    val productName = closeDepositSettings.productName
    val terminationLossSum = closeDepositSettings.terminationLossSum
    val returningSum = closeDepositSettings.returningSum
    val rate = closeDepositSettings.rate
    val terminationRate = closeDepositSettings.terminationRate
    val maturityInterest = closeDepositSettings.maturityInterest
    val terminationInterest = closeDepositSettings.terminationInterest
    val accountProductName = closeDepositSettings.paymentAccount.productName
    val accountName = closeDepositSettings.paymentAccount.accountName
    val cba = closeDepositSettings.paymentAccount.cba
    val amount = closeDepositSettings.paymentAccount.balance.amount
    val currency = closeDepositSettings.paymentAccount.balance.currency
    val balance = ValvoLioSettingsEntity.BalanceEntity(amount, currency)
    val paymentAccount = ValvoLioSettingsEntity.AccountEntity(accountProductName, accountName, cba, balance)
    val closeDate = closeDepositSettings.closeDate
    val fundReturningDate = closeDepositSettings.fundReturningDate
    val capitalized = closeDepositSettings.isCapitalized
    // A when expression with no else branch must cover every constant of the source accrual type,
    // so adding a constant there stops compilation here until it is mapped.
    val interestAccrualMethod = when (closeDepositSettings.interestAccrualMethod) {
      CloseDepositSettingsEntity.InterestAccrualTypeEntity.MONTHLY -> ValvoLioSettingsEntity.InterestAccrualTypeEntity.MONTHLY
      CloseDepositSettingsEntity.InterestAccrualTypeEntity.MATURITY -> ValvoLioSettingsEntity.InterestAccrualTypeEntity.MATURITY
    }
    val accruedInterest = closeDepositSettings.accruedInterest
    val accrualDescription = closeDepositSettings.accrualDescription
    // The arguments are positional, so their order must match ValvoLio's constructor; swapping two
    // values of the same type would still compile.
    api.closeDeposit(
      ValvoLioSettingsEntity(
        depositId, productName, terminationLossSum, returningSum, rate, terminationRate, maturityInterest,
        terminationInterest, paymentAccount, closeDate, fundReturningDate, capitalized, interestAccrualMethod,
        accruedInterest, accrualDescription,
      ),
    )
  }

  /**
   * Unlike the card flows, the returned wrapper also receives this instance, along with the raw
   * deposit flow.
   */
  override fun observeDepositById(id: Long): androidx.paging.m3_2 {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeDeposit(id)
    return androidx.paging.m3_2(22, flow, this)
  }

  override fun provideSubDependencies7(): AppDependencies11 = AppDependencies11(7)

  /**
   * Returns the cache flow as it is, without the wrapping used for cards and products.
   */
  override fun observeMainProduct(id: Long): Flow<*> = DelegatingAdapter.mainProductsCacheApi().productFlow(id)

  override fun sendAppOpenedEvent(eventParams: Map<String, Any?>) {
    // The event name is fixed as "App_Opened"; only the parameters come from the caller.
    AmplitudeFeature.instance.api().sendEvent("App_Opened", eventParams)
  }

  /**
   * Because this is a getter, the name is resolved from ServiceLocator2.appModule on every read,
   * not once.
   */
  override val currentUserAgent: String
    get() = ComponentNames.resolveName(ServiceLocator2.appModule)

  /**
   * The deposits here come from the transfer feature's observeTransfers, not from the main
   * products cache used by observeDepositById.
   */
  override fun observeCacheDeposits(): Flow<*> = VelsaVelFeature.instance.component().api().observeTransfers()

  override fun provideSubDependencies17(): AppDependencies11 = AppDependencies11(17)

  override suspend fun getProductById(id: Long): Any? {
    val flow = DelegatingAdapter.mainProductsCacheApi().observeProductById(id)
    return TransformedFlow(flow, 1).awaitFirst()
  }

  /**
   * Waits for the first card list accepted by the predicate, then scans it in order and returns
   * the first card whose icdbId equals the argument, or null if none matches. If data() is null,
   * the !! throws NullPointerException. An element that is not a Card throws ClassCastException.
   */
  override suspend fun target(icdbId: Long): Card? {
    val cards = DelegatingAdapter.mainProductsCacheApi().observeCards()
    val lce = MappedFlow(cards, 8).firstMatching(FlowPredicate(2, 8, null)) as SimpleLce<*>
    for (card in lce.data()!! as Iterable<*>) {
      if ((card as Card).icdbId == icdbId) {
        return card
      }
    }
    return null
  }

  /**
   * Read through ServiceProvider on each access, so a change to the current URL is seen
   * immediately.
   */
  override val currentUrl: String
    get() = ServiceProvider.getCurrentUrl()

  override fun provideSubDependencies16(): AppDependencies11 = AppDependencies11(16)

  override fun sendEvent(event: String, params: Map<String, Any?>) {
    // Both kinds forward the event unchanged.
    when (kind) {
      3 -> AmplitudeFeature.instance.api().sendEvent(event, params)
      else -> AmplitudeFeature.instance.api().sendEvent(event, params)
    }
  }

  /**
   * Same lookup as target but matches on cardIdV2, using 9 instead of 8 for both the wrapper and
   * the predicate. An empty list gives null.
   */
  override suspend fun getCardByCardIdV2(cardIdV2: Long): Card? {
    val cards = DelegatingAdapter.mainProductsCacheApi().observeCards()
    val lce = MappedFlow(cards, 9).firstMatching(FlowPredicate(2, 9, null)) as SimpleLce<*>
    for (card in lce.data()!! as Iterable<*>) {
      if ((card as Card).cardIdV2 == cardIdV2) {
        return card
      }
    }
    return null
  }

  override fun provideAppDependencies12(): AppDependencies12 = AppDependencies12()

  override fun provideSubDependencies4(): AppDependencies11 = AppDependencies11(4)

  override fun showFeedbackWidget(feedbackType: FeedbackWidgetType) {
    // The feedback API receives the widget type together with a fixed 5.
    AppMediator6.feedbackApi.showFeedback(feedbackType, 5)
  }

  override fun provideSubDependencies5(): AppDependencies11 = AppDependencies11(5)

  override fun provideSubDependencies23(): AppDependencies11 = AppDependencies11(23)

  override fun provideSubDependencies28(): AppDependencies10 = AppDependencies10(28)

  override fun provideAppDependencies13(): AppDependencies13 = AppDependencies13()

  /**
   * This method and provideDepositDetailsRestApi use createService with its defaults, unlike the
   * Gson-converter APIs above.
   */
  override fun provideCyleViaRestApi(): ru.telvoro.cylevia.data.network.api.RestApi = AppComponent.getNetworkApi().createService(ru.telvoro.cylevia.data.network.api.RestApi::class.java)

  override fun provideDepositDetailsRestApi(): ru.telvoro.depositdetails.data.network.api.RestApi = AppComponent.getNetworkApi().createService(ru.telvoro.depositdetails.data.network.api.RestApi::class.java)
}
