/*
 * Bridges a single account screen to many feature modules by implementing their action and
 * dependency interfaces in one class, with most members forwarding straight to an API taken from a
 * global holder, locator or mediator at call time. Nothing is cached: network services, feature
 * toggles and module APIs are looked up again on each access. The constructor's variant number
 * matters only to sendEvent, where it picks the analytics backend, and to two toggle getters. The
 * accessors that hand out action objects return fresh instances of this same class, each built
 * with its own fixed variant.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.abtests.AbTestToggle
import app.analytics.amplitude.AmplitudeEntryPoint
import app.analytics5.AnalyticsScreen
import app.analytics5.DetailsScreen2
import app.qualetra.QualeTraHolder
import appcomponent.AppComponentHolder
import crypto2.CryptoMediator
import app.featuretoggles.CcFeatureToggle
import app.featuretoggles.InstallmentFeatureToggle
import app.featuretoggles.QrFeatureToggle
import app.flow.IndexedFlow
import app.network.ext.jsonClient
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.products.accountStatusApi
import app.data.DelegatingAdapter.Companion.mainProductsCacheApi
import valbelix.bridge.ChangeLimitComponentProvider
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.brimemex.A2AActions
import ru.telvoro.brimemex.CalriRoActions
import ru.telvoro.brimemex.AccountStatusActions
import ru.telvoro.brimemex.AccrualsActions
import ru.telvoro.brimemex.AmplitudeActions
import ru.telvoro.brimemex.CashbackActions
import ru.telvoro.brimemex.CashbackBannerActions
import ru.telvoro.brimemex.ChangeLimitActions
import ru.telvoro.brimemex.ConfigActions
import ru.telvoro.brimemex.ContactsLoaderActions
import ru.telvoro.brimemex.InstallmentActions
import ru.telvoro.brimemex.InsuranceActions
import ru.telvoro.brimemex.MilesActions
import ru.telvoro.brimemex.MyTrackerActions
import ru.telvoro.brimemex.NetworkActions
import ru.telvoro.brimemex.ProductActions
import ru.telvoro.brimemex.QrScannerActions
import ru.telvoro.brimemex.DalviNiaActions
import ru.telvoro.brimemex.StoryActions
import ru.telvoro.brimemex.TransactionHistoryActions
import ru.telvoro.brimemex.BraleLorActions
import ru.telvoro.brimemex.data.network.api.LdpRestApi
import ru.telvoro.brimemex.data.network.api.RestApi
import ru.telvoro.brarera.BrareRaDependencies
import ru.telvoro.brarera.QualeTraActions
import ru.telvoro.brarera.MainProductsCacheActions
import ru.telvoro.brarera.domain.entity.QualeTraAvailabilityEntity
import ru.telvoro.synonia.AppActions
import ru.telvoro.synonia.SynoNiaDependencies
import ru.telvoro.brarera.data.network.api.RestApi as InstallmentRestApi

/**
 * Holds no state besides variant, so instances made by the accessor methods below differ only in
 * that number.
 */
class AccountActionsImpl(val variant: Int) : A2AActions, CalriRoActions,
    AccountStatusActions, AccrualsActions, AmplitudeActions, CashbackActions, CashbackBannerActions,
    ChangeLimitActions, ConfigActions, ContactsLoaderActions, InstallmentActions, InsuranceActions,
    MilesActions, MyTrackerActions, NetworkActions, ProductActions, QrScannerActions,
    DalviNiaActions, StoryActions, TransactionHistoryActions, BraleLorActions,
    ru.telvoro.brarera.AmplitudeActions, QualeTraActions,
    ru.telvoro.brarera.ConfigActions, MainProductsCacheActions,
    ru.telvoro.brarera.NetworkActions, BrareRaDependencies,
    ru.telvoro.synonia.AmplitudeActions, AppActions, SynoNiaDependencies {

  /**
   * Re-evaluated on every read, so each access asks the locator for a client again rather than
   * reusing one held here.
   */
  override val networkClient
    get() = ServiceLocator2.network.jsonClient()

  /**
   * Built through createService on every access; unlike ldpRestApi it passes no async mode or
   * serialization library.
   */
  override val restApi: RestApi
    get() = AppComponent.getNetworkApi().createService(RestApi::class.java)

  /**
   * Requests a coroutine-based service that uses kotlinx serialization, so LdpRestApi's methods
   * are expected to fit that pairing.
   */
  override val ldpRestApi: LdpRestApi
    get() =
        AppComponent.getNetworkApi()
            .createCustomService(
                LdpRestApi::class.java,
                NetworkAsyncMode.COROUTINES,
                JsonLibrary.KOTLINX_SERIALIZATION,
            )

  /**
   * Creates a behavior delegate for the same RestApi interface that restApi builds, again on each
   * read.
   */
  override val behaviorDelegate
    get() = AppComponent.getNetworkApi().createBehaviorDelegate(RestApi::class.java)

  override fun startSbpPay(account: Account) {
    dalviNiaApi().startSbpPay(account)
  }

  /**
   * Scopes the transfer stream to one account by cba; the overload below observes transfers with
   * no filter.
   */
  override fun observeTransfersByCba(cba: String) = dalviNiaApi().observeTransfers(cba)

  override fun observeTransfers() = dalviNiaApi().observeTransfers()

  override fun showLimits(card: Card) {
    // Reaches the limits API through the provider singleton's component7; changeLimit below loads
    // limits through the same path.
    ChangeLimitComponentProvider.INSTANCE.component7.getValbeLixApi().showLimits(card)
  }

  override fun showCashback(newValue: Long) {
    // Always tags the cashback screen with the ACCOUNT analytics screen, whichever caller opens
    // it.
    melriNexApi().showCashback(newValue, AnalyticsScreen.ACCOUNT)
  }

  @Composable
  override fun CashbackBanner(modifier: Modifier) {
    melriNexApi().CashbackBanner(modifier, DetailsScreen2.ACCOUNT_SCREEN)
  }

  override fun showAccruals() {
    // Opens accruals with the fixed source "payment_charges", then stores "by_transfer_icon" as
    // the accruals entry point in core preferences.
    AppDependencies12.getAccrualsApi().open("payment_charges")
    AppComponentHolder.getAppComponent()
        .getCoreComponent()
        .preferences()
        .setAccrualsEntryPoint("by_transfer_icon")
  }

  /**
   * Starts installment creation with the source "cc_account"; showError uses the same call with
   * "active_cash".
   */
  override fun showInstallment(planId: String?) {
    // Throws IllegalArgumentException if the installment component has not been set in
    // QualeTraHolder.
    requireNotNull(QualeTraHolder.INSTANCE.qualeTraComponent)
        .api
        .createInstallment("cc_account", planId)
  }

  /**
   * Delegates closing to startInstallment, passing the plan id, the "cc_account" source and null
   * as the third argument.
   */
  override fun closeInstallment(planId: Long) {
    qualeTraApi().startInstallment(planId, "cc_account", null)
  }

  /**
   * Yields null when no installment data comes back; otherwise keeps only the profile's serial
   * number and stDay.
   */
  override suspend fun fetchInstallmentDebt(planId: String?): QualeTraAvailabilityEntity? =
      qualeTraApi().fetchInstallmentData(planId)?.let { profile ->
        QualeTraAvailabilityEntity(profile.instalmentProfileSerno, profile.stDay)
      }

  /**
   * Opens a transfer between the two ids with the replenish entry point; all three arguments may
   * be null and are passed through as they are.
   */
  override fun confirmTransfer(fromId: Long?, toId: Long?, amount: Double?) {
    a2aApi()
        .openTransfer(
            fromId,
            toId,
            amount = amount,
            entryPoint = AmplitudeEntryPoint.ACCOUNT_DETAILS_REPLENISH,
        )
  }

  /**
   * Converts the caller's string into an analytics entry point.
   */
  override fun repeatTransfer(
      fromId: Long?,
      toId: Long?,
      amount: Double?,
      entryPoint: String,
  ) {
    // For example "card_details" gives CARD_INFO and "account_details" gives ACCOUNT_INFO, while
    // any other string, including an empty one, falls back to TRANSFERS_SCREEN.
    a2aApi()
        .openTransfer(
            fromId,
            toId,
            amount = amount,
            entryPoint =
                when (entryPoint) {
                  "card_details" -> AmplitudeEntryPoint.CARD_INFO
                  "account_details" -> AmplitudeEntryPoint.ACCOUNT_INFO
                  else -> AmplitudeEntryPoint.TRANSFERS_SCREEN
                },
        )
  }

  override fun showMiles(card: Card) {
    melriNexApi().showMiles(card)
  }

  /**
   * Does nothing, and the currency argument is ignored.
   */
  override fun showCommission(currency: String) {}

  override fun loadContacts(owner: LifecycleOwner) {
    AppComponent.getContactsLoaderApi().load(owner)
  }

  /**
   * Opens the same transfer flow as confirmTransfer, but with the amount set to 0.0 and the
   * exchange entry point instead of replenish.
   */
  override fun cancelTransfer(fromId: Long?, toId: Long?) {
    val amount = 0.0
    a2aApi()
        .openTransfer(
            fromId,
            toId,
            amount = amount,
            entryPoint = AmplitudeEntryPoint.ACCOUNT_DETAILS_EXCHANGE,
        )
  }

  /**
   * Wraps the settings flow in an IndexedFlow tagged 27; observeCachedProducts uses the same
   * wrapper with 25.
   */
  override fun getBraleLor() = IndexedFlow(SsoModuleMediator.braleLorApi().observeSettings(), 27)

  override fun resetBraleLor() {
    SsoModuleMediator.braleLorApi().reset()
  }

  /**
   * Returns true only when the fetch yields non-null data; it shares its call with
   * fetchInstallmentDebt but discards the payload.
   */
  override suspend fun loadInstallment(planId: String?): Boolean =
      qualeTraApi().fetchInstallmentData(planId) != null

  override fun openInsurance(account: Account) {
    // Passes the account's cba, lpc and gpc together with the fixed source "brimemex".
    insuranceApi().openInsurance(account.cba, "brimemex", account.lpc, account.gpc)
  }

  /**
   * Despite its name, this opens installment creation with the source "active_cash", and it throws
   * IllegalArgumentException when the holder has no component.
   */
  override fun showError(planId: String?) {
    requireNotNull(QualeTraHolder.INSTANCE.qualeTraComponent)
        .api
        .createInstallment("active_cash", planId)
  }

  override fun transferAccountToAccount(
      sourceBankId: String,
      account: Account,
      balance: Double?,
      reverse: Boolean,
  ) {
    // Starts an operation from the external bank id into this account, with the operation kind
    // fixed to "other"; reverse and balance are forwarded unchanged.
    a2aApi()
        .createOperation(sourceBankId, account.id, account.cba, "other", reverse, balance)
  }

  /**
   * Throws IllegalArgumentException if QualeTraHolder has no component yet; otherwise it returns
   * that API's result directly.
   */
  override suspend fun loadInstallments(cba: String?, token: String?) =
      requireNotNull(QualeTraHolder.INSTANCE.qualeTraComponent)
          .api
          .loadInstallments(cba, token)

  override suspend fun loadNortaRen(cba: String?, token: String?) =
      nortaRenApi().loadNortaRen(cba, token)

  /**
   * Without info the user lands on the installments list for the card; with info the details
   * screen for that entry opens instead.
   */
  override fun openNortaRen(card: Card, info: NortaRenInfoEntity?) {
    if (info == null) {
      nortaRenApi().openInstallmentsScreen(card)
      return
    }
    nortaRenApi().openInstallmentDetails(card, info)
  }

  /**
   * Exposes the cached products as an IndexedFlow tagged 25, while the observe methods below
   * return the cache API's flows unwrapped.
   */
  override fun observeCachedProducts() = IndexedFlow(mainProductsCacheApi().cachedProducts(), 25)

  override fun observeProducts() = mainProductsCacheApi().observeProducts()

  override fun observeProduct(cba: String) = mainProductsCacheApi().observeProduct(cba)

  override fun observeProducts(debitLpc: Long) = mainProductsCacheApi().observeProducts(debitLpc)

  /**
   * Only triggers a refresh; new data reaches callers through the flows exposed above.
   */
  override fun refreshProducts() {
    mainProductsCacheApi().refresh()
  }

  /**
   * Both arguments are nullable and go to the status API without checks.
   */
  override suspend fun loadStatus(cba: String?, accountType: AccountType?) =
      accountStatusApi().loadStatus(cba, accountType)

  override suspend fun loadInsurance(cba: String?) = insuranceApi().loadInsurance(cba)

  override suspend fun changeLimit(cba: String?) =
      ChangeLimitComponentProvider.INSTANCE.component7.getValbeLixApi().loadLimits(cba)

  /**
   * Suspends until the success screen API's call returns; a null params value is passed on as it
   * is.
   */
  override suspend fun showSuccessScreen(params: SuccessScreenParams?) {
    MediatorImpl.successScreenApi().showSuccessScreen(params)
  }

  /**
   * Picks the analytics backend by variant.
   */
  override fun sendEvent(event: String, params: Map<String, Any>) {
    // Only variant 13 sends to MyTracker, and 4, 21 and every other value go to Amplitude; an
    // instance from getConfigActions (variant 21), for example, reports to Amplitude.
    when (variant) {
      4 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
      13 -> AppDependencies9.getMyTrackerApi().sendEvent(event, params)
      21 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
      else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }
  }

  /**
   * Sends no queued events; it only sets the Amplitude user property "account_design_version" to
   * "cc_0.1".
   */
  override fun flushEvents() {
    AmplitudeComponentHolder.amplitudeApi
        .setUserProperty(
            "account_design_version",
            "cc_0.1",
        )
  }

  /**
   * Checked on every read, so a toggle change shows up the next time the property is read.
   */
  override val isEnabled: Boolean
    get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CcFeatureToggle.CC_TARIFFS_IN_ACCOUNT)

  override fun openStory(storyId: String) {
    SsoModuleMediator.storiesApi().openStory(storyId, false, null)
  }

  override fun onQrScanned(amount: Long?, entryPoint: String) {
    // Restricts the scanner to QR, Aztec and Code 128 formats; amount and entryPoint pass through
    // unchanged.
    SecondaryDependencies.getQrScannerApi()
        .openScanner(
            amount,
            entryPoint,
            listOf(
                QrAllowType.QR_CODE,
                QrAllowType.AZTEC,
                QrAllowType.CODE_128,
            ),
        )
  }

  override suspend fun loadHistory(entityId: Long) {
    // Always refreshes with the CREDIT account type; getHistoryFragment uses the same type.
    AppFlowHandler.transactionHistoryApi().refreshHistory(entityId, AccountType.CREDIT)
  }

  override suspend fun loadHistoryPage(entityId: Long) =
      AppFlowHandler.transactionHistoryApi().loadPage(entityId)

  override fun getHistoryFragment(entityId: Long) =
      AppFlowHandler.transactionHistoryApi().createFragment(entityId, AccountType.CREDIT)

  override val isInstallmentsEnabled: Boolean
    get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(InstallmentFeatureToggle.CC_INSTALLMENT)

  override val isInstallmentDetailsEnabled: Boolean
    get() =
        when (variant) {
          8 ->
              CryptoMediator.getFeatureToggleApi()
                  .isFeatureEnabled(
                      CcFeatureToggle.CC_INSTALLMENT_ACCOUNT_DETAILS,
                  )
          else ->
              CryptoMediator.getFeatureToggleApi()
                  .isFeatureEnabled(
                      CcFeatureToggle.CC_INSTALLMENT_ACCOUNT_DETAILS,
                  )
        }

  override val isCashRenameEnabled: Boolean
    get() =
        when (variant) {
          8 ->
              CryptoMediator.getFeatureToggleApi()
                  .isFeatureEnabled(
                      CcFeatureToggle.CC_INSTALLMENT_RENAME_TO_CASH,
                  )
          else ->
              CryptoMediator.getFeatureToggleApi()
                  .isFeatureEnabled(
                      CcFeatureToggle.CC_INSTALLMENT_RENAME_TO_CASH,
                  )
        }

  /**
   * Backed by the installment auto-close toggle.
   */
  override val isAvailabilityCheckEnabled: Boolean
    get() =
        CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(
                InstallmentFeatureToggle.CC_INSTALLMENT_AUTO_CLOSE,
            )

  override val isClosingEnabled: Boolean
    get() =
        CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(
                InstallmentFeatureToggle.CC_INSTALLMENT_CLOSE,
            )

  /**
   * Inverted toggle: miles count as available only while MILES_DISABLED_ANDROID is off.
   */
  override fun hasMiles(): Boolean = !CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.MILES_DISABLED_ANDROID)

  /**
   * Each call builds a new instance; the accessors below follow the same pattern with variants 22
   * to 28.
   */
  override fun getConfigActions(): AccountActionsImpl = AccountActionsImpl(21)

  override fun getNetworkActions(): AccountActionsImpl = AccountActionsImpl(22)

  override val ibotApi: InstallmentRestApi
    get() = AppComponent.getNetworkApi().createService(InstallmentRestApi::class.java)

  /**
   * Returns the raw A/B test value for the onboarding stories experiment as a string.
   */
  override val environment: String
    get() =
        CryptoMediator.getFeatureToggleApi()
            .getAbTestValue(AbTestToggle.AB_TEST_CC_ACCOUNT_ONBORDING_OPEN_STORIES)

  /**
   * Being a getter, every read yields a different instance.
   */
  override val ibConfig: AccountActionsImpl
    get() = AccountActionsImpl(23)

  override fun getAppActions(): AccountActionsImpl = AccountActionsImpl(24)

  override val provider: AccountActionsImpl
    get() = AccountActionsImpl(25)

  override fun getMainProductsCacheActions(): AccountActionsImpl = AccountActionsImpl(27)

  override fun getAmplitudeActions(): AccountActionsImpl = AccountActionsImpl(28)

  /**
   * Creates a new navigation object on each call, and cardOrderNavigation does the same.
   */
  override fun installmentsNavigation(): InstallmentsNavigation = InstallmentsNavigation()

  override fun cardOrderNavigation(): CardOrderNavigation = CardOrderNavigation()

  /**
   * Forwards the card, plan id and list position unchanged to the installment API.
   */
  override fun openInstallment(card: Card, id: Long, position: Int) {
    qualeTraApi().openInstallment(card, id, position)
  }
}
