/*
 * Drives the tariffs and limits screen. On creation it subscribes to the interactor's tariff flow
 * for the account in tariffsType, stores each emitted account and maps it with its tariffs to the
 * view state, or switches to an error state. Clicks arrive through perform or handleViewEvent and
 * become router navigation, analytics tracking or notification calls. buildAnalyticsData reads the
 * stored account, so analytics sent before the first emission carry only the product type.
 */
package tariffs.presentation

import androidx.lifecycle.viewModelScope
import app.tariff.cards.TariffCardMatcher
import app.valdetor.analytics.ProductTypeAnalytics
import app.valdetor.analytics.ValdeTorAnalyticsParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreErrorEvent
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valdetor.domain.interactor.ValdeTorInteractor
import ru.telvoro.valdetor.infrastructure.analytics.ValdeTorAnalyticsTracker
import ru.telvoro.valdetor.presentation.model.ValdeTorEvent
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState.Content.TariffItem.ButtonRow.Type.ATM_MAP
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState.Content.TariffItem.ButtonRow.Type.BANK_PARTNERS
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState.Content.TariffItem.ButtonRow.Type.BOTTOM_SHEET_INFO
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState.Content.TariffItem.ButtonRow.Type.CASHBACK_INFO
import ru.telvoro.valdetor.presentation.navigation.Router

/**
 * ViewModel экрана "Тарифы и лимиты".
 */
class ValdeTorViewModel(
    private val tariffsType: TariffsType,
    internal val router: Router,
    private val interactor: ValdeTorInteractor,
    private val cardTariffsUiStateMapper: TariffCardMatcher,
    private val analyticsTracker: ValdeTorAnalyticsTracker,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
) : BaseViewModel<ValdeTorUiState, CoreViewEvent>(initialState = ValdeTorUiState.Loading) {

    /**
     * Last account emitted by the tariff flow; it is null until the first emission and is read by
     * buildAnalyticsData to find cards.
     */
    internal var account: Account? = null

    init {
        loadTariffs()
    }

    /**
     * Each call, including retries, starts a separate collection in viewModelScope.
     */
    fun loadTariffs(){
        interactor.observeTariffs(tariffsType.accountID, tariffsType.accountType)
            .catch { throwable ->
                eventHandler.perform(CoreErrorEvent.ErrorOccurred(throwable = throwable))
                // This first catch sees only errors raised by the observeTariffs flow itself: it
                // reports them and shows the error state, after which the flow completes.
                val errorState = ValdeTorUiState.Error(throwable = throwable)
                viewState.value = errorState
            }
            .onEach { (account, tariffs) ->
                this@ValdeTorViewModel.account = account
                // The account is stored before mapping, so analytics match the displayed tariffs.
                // An exception from the mapper is caught by the later catch, which reports it but
                // leaves the current view state unchanged.
                viewState.value = cardTariffsUiStateMapper.map(account, tariffs)
            }
            .catch { throwable -> eventHandler.perform(CoreErrorEvent.ErrorOccurred(throwable = throwable)) }
            .launchIn(viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ValdeTorEvent fails this cast with ClassCastException.
        handleViewEvent(viewEvent = event as ValdeTorEvent)
    }

    /**
     * Обрабатывает события экрана тарифов и лимитов.
     */
    fun handleViewEvent(viewEvent: ValdeTorEvent) {
        when (viewEvent) {
            is ValdeTorEvent.BackClicked -> router.goBack()
            is ValdeTorEvent.RetryClicked -> loadTariffs()
            is ValdeTorEvent.ButtonRowClicked -> {
                when(viewEvent.type){
                    CASHBACK_INFO -> {
                        val analyticsParams = buildAnalyticsData(viewEvent.parentIds)
                        analyticsTracker.trackInfoOpened(analyticsParams)
                        router.openLimitsSettings()
                    }
                    ATM_MAP -> {
                        // ATM_MAP uses the TARIFFS_ product values, unlike buildAnalyticsData,
                        // which yields CARD or ACCOUNT, and it ignores parentIds.
                        val product = when(tariffsType) {
                            is TariffsType.Card -> ProductTypeAnalytics.TARIFFS_CARD
                            is TariffsType.AccountAndCards -> ProductTypeAnalytics.TARIFFS_ACCOUNT
                        }
                        analyticsTracker.trackButtonClick(ValdeTorAnalyticsParams(product))
                        router.openMain()
                    }
                    BANK_PARTNERS -> {
                        val analyticsParams = buildAnalyticsData(viewEvent.parentIds)
                        analyticsTracker.trackErrorShown(analyticsParams)
                        router.openSupport()
                    }
                    BOTTOM_SHEET_INFO -> {
                        val analyticsParams = buildAnalyticsData(viewEvent.parentIds)
                        analyticsTracker.trackErrorShown(analyticsParams)
                        // Navigation happens only when spreadSheetInfoData is non-null, but
                        // analytics are tracked either way.
                        viewEvent.spreadSheetInfoData?.let(router::openSpreadSheet)
                    }
                }
            }
            is ValdeTorEvent.FullTariffClicked -> {
                analyticsTracker.trackScreenOpened(buildAnalyticsData(viewEvent.parentIds))
                router.openDocument(title = viewEvent.displayName, url = viewEvent.pdfUrl)
            }
            is ValdeTorEvent.HowToSetLimitsForPaymentsAndWithdrawalsClicked -> launchCoroutine {
                // Passes a fixed notification key to the interactor inside launchCoroutine; the
                // two limits events differ only in that key.
                notificationInteractor.showNotification("DC_tariff_kak_nastroit_vechn_2026-03-26")
            }
            is ValdeTorEvent.HowToSetLimitsForSbpAndServicePaymentsClicked -> launchCoroutine {
                notificationInteractor.showNotification("DC_tariff_kak_nastroit_SBP_vechn_2026-03-26")
            }
        }
    }

    /**
     * Строит аналитику.
     */
    fun buildAnalyticsData(param: List<Long>): ValdeTorAnalyticsParams {

        // Keeps the cards of the stored account whose id is in param; with no account yet or no
        // matching ids, the list is empty.
        val cards = account?.cards.orEmpty().filter { it.id in param }

        val product = when(tariffsType) {
            is TariffsType.Card -> ProductTypeAnalytics.CARD
            is TariffsType.AccountAndCards -> ProductTypeAnalytics.ACCOUNT
        }

        // With no matching cards, only the product is set. Otherwise each tariff field joins one
        // value per card with the default ", " separator, and missing values become empty strings,
        // so cards ending 1234 and 5678 give tariffNumber "1234, 5678".
        return if (cards.isEmpty()) {
            ValdeTorAnalyticsParams(
                product = product,
            )
        } else {
            ValdeTorAnalyticsParams(
                product = product,
                tariffName = cards.joinToString { card -> card.tariff?.name.orEmpty() },
                tariffId = cards.joinToString { card -> card.tariff?.code.orEmpty() },
                tariffNumber = cards.joinToString { card -> card.cardNumber?.takeLast(4).orEmpty() },
                tariffBin = cards.joinToString { card -> card.tariff?.bin.orEmpty() },
            )
        }
    }
}
