/*
 * Loads cashback data for either one card or a whole account, maps it into the screen state, and
 * turns screen events into navigation, FAQ opening and chart-selection changes. Loading starts as
 * soon as the view model is built. A given card always takes precedence over the account id. Both
 * load paths follow the same order: fetch data, report a screen-open analytics event, build a
 * CashbackDataEntity, map it and publish it with updateState. The mutable account field is filled
 * by either load, and event handling later reads it for card lists, chart drill-down and payment
 * navigation, so those events rely on a finished load.
 */
package melrinex.cashback

import cards.filterCardsWithCashback
import cards.toCardData
import cashbackanalytics.CashbackProductType
import cashback.events.BackEvent
import cashback.events.CashbackInfoClickEvent
import cashback.events.ChipEvent
import cashback.events.ClearChartSelectionEvent
import cashback.events.OnCashbackFaqClick
import cashbackevents.OnCashbackPayClick
import cashback.events.OnChipClick
import cashbackevents.OnFaqItemClick
import cashback.events.OnInfoBannerFraudClick
import cashback.events.OnNotZeroChartItemClick
import cashback.events.OnOfferItemClick
import cashbackevents.OnOpenAppSettings
import cashback.events.OnZeroChartItemClick
import cashback.events.RetryEvent
import cashback.events.ShowAllCardsEvent
import cashback.events.ShowCardListEvent
import app.cashback.state.CashbackChartData
import app.cashback.state.CashbackScreenState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.TalmeVelActions
import ru.telvoro.melrinex.domain.entity.CashbackDataEntity
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics
import ru.telvoro.melrinex.infrastructure.analytics.CashbackFAQAnalytics
import ru.telvoro.melrinex.presentation.mapper.CashbackMapper
import ru.telvoro.melrinex.presentation.model.CardData
import ru.telvoro.melrinex.presentation.navigation.Router

/**
 * card and accountId choose which load path runs, and are read again by event handling to pick
 * card-specific or account-specific navigation.
 */
class CashbackViewModel(
    internal val card: Card?,
    internal val accountId: Long?,
    private val entryPoint: String,
    private val router: Router,
    private val interactor: MelriNexInteractor,
    private val cashbackMapper: CashbackMapper,
    private val cashbackAnalytics: CashbackAnalytics,
    private val talmeVelActions: TalmeVelActions,
    private val cashbackFAQAnalytics: CashbackFAQAnalytics
) : BaseViewModel() {

    /**
     * Holds a default empty Account until a load assigns it, so events handled before loading
     * completes see that default.
     */
    private var account: Account = Account()

    init {
        // Failures from any step of the load are passed to handleError, and no state is published
        // for that attempt.
        launchCoroutine({ handleError(it) }) { loadData(card, accountId) }
    }

    /**
     * If both card and accountId are null, nothing is fetched and the state is never updated.
     */
    private suspend fun loadData(card: Card?, accountId: Long?) {
        if (card != null) {
            loadCardCashback(card)
        } else if (accountId != null) {
            loadAccountCashback(accountId)
        }
    }

    private suspend fun loadCardCashback(card: Card) {
        // Assigned before the rest of the method because observeCashback below needs the fetched
        // account.
        account = interactor.fetchCardCashback(card)
        val entity = interactor.fetchPeriodRange(card.icdbId, card.cardIdV2)
        // hasCashback needs at least one period and multiplePeriods needs two or more, so a single
        // period gives true and false.
        cashbackAnalytics.trackScreenOpened(
            lpcList = listOf(card.lpc),
            gpcList = listOf(card.gpc),
            hasCashback = entity.cashbackEntity.period.isNotEmpty(),
            multiplePeriods = entity.cashbackEntity.period.size > 1,
            entrypoint = entryPoint,
            availableOffers = entity.recommendedOffers.isNotEmpty(),
            CashbackProductType.CARD
        )
        val currency = card.currency.symbol
        // The card path has no text for paying out cashback; only the account path supplies one.
        val cashbackData = CashbackDataEntity(
            cashbackEntity = entity.cashbackEntity,
            currencySymbol = currency,
            cashbackForCurrentMonth = interactor.observeCashback(account, card),
            recommendedOffers = entity.recommendedOffers,
            cashbackAdvantages = entity.cashbackAdvantages,
            cashbackToPayText = null
        )
        // Only the CREDIT and CORPORATE_CREDIT card types map as credit; every other type maps as
        // non-credit.
        val mappedState = cashbackMapper.mapCashbackData(
            cashbackData = cashbackData,
            isCreditCard = card.typeId == CardType.CREDIT || card.typeId == CardType.CORPORATE_CREDIT
        )
        updateState(mappedState)
    }

    private suspend fun loadAccountCashback(accountId: Long) {
        account = interactor.fetchPeriodItems(accountId)
        // Uses the cba code of the account just fetched, so this call must follow
        // fetchPeriodItems.
        val entity = interactor.fetchAdvantagesByCode(account.cba)
        // The account's own codes come first, followed by the codes of each of its cards
        cashbackAnalytics.trackScreenOpened(
            lpcList = account.cards.map { it.lpc }.toMutableList().apply { add(0, account.lpc) }.toList(),
            gpcList = account.cards.map { it.gpc }.toMutableList().apply { add(0, account.gpc) }.toList(),
            hasCashback = entity.cashbackEntity.period.isNotEmpty(),
            multiplePeriods = entity.cashbackEntity.period.size > 1,
            entrypoint = entryPoint,
            availableOffers = entity.recommendedOffers.isNotEmpty(),
            CashbackProductType.ACCOUNT
        )
        // Mirrors the card path's credit check, but uses the account's type values.
        val isCreditAccount = account.typeId == AccountType.CREDIT ||
                account.typeId == AccountType.CORPORATE_CREDIT
        // A missing currency throws IllegalStateException, which ends the load and reaches
        // handleError instead of publishing a state.
        val currency = account.currency?.symbol ?: error("Empty currency symbol inside Account")
        // cashbackForCurrentMonth is observed with card set to null, because this screen covers
        // the whole account.
        val cashbackData = CashbackDataEntity(
            cashbackEntity = entity.cashbackEntity,
            currencySymbol = currency,
            cashbackForCurrentMonth = interactor.observeCashback(account, card = null),
            recommendedOffers = entity.recommendedOffers,
            cashbackAdvantages = entity.cashbackAdvantages,
            cashbackToPayText = account.cashbackToPayText
        )
        val mappedState = cashbackMapper.mapCashbackData(
            cashbackData = cashbackData,
            isCreditCard = isCreditAccount
        )

        updateState(mappedState)
    }

    /**
     * A card screen yields a one-item list with that card; otherwise the list is the loaded
     * account's cards kept by filterCardsWithCashback.
     */
    private fun getCardList(): List<CardData> {
        return card?.let { listOf(it.toCardData()) } ?: filterCardsWithCashback(account).map {
            it.toCardData()
        }
    }

    fun handleViewEvent(viewEvent: ChipEvent) {
        when (viewEvent) {
            BackEvent -> router.goBack()
            // Retry repeats the initial load with the same constructor arguments and the same
            // error handling.
            RetryEvent -> launchCoroutine({ handleError(it) }) { loadData(card, accountId) }
            is ShowAllCardsEvent -> router.showCards(getCardList())
            is ShowCardListEvent -> router.showCardSelect(getCardList())
            CashbackInfoClickEvent -> router.showDialog("", "cashback_info")
            is OnOfferItemClick -> router.openPdf(viewEvent.url)
            is OnZeroChartItemClick -> updateChartSelection(viewEvent.id, true)
            is OnNotZeroChartItemClick -> {
                // Drill-down opens the card's chart on a card screen; otherwise it opens accrual
                // for the loaded account's id.
                if (card != null) {
                    router.openCashbackChart(
                        cardId = card.cardIdV2,
                        month = viewEvent.date,
                        cashback = viewEvent.amount,
                        itemId = viewEvent.id
                    )
                } else {
                    router.openCashbackAccrual(
                        accountId = account.id,
                        month = viewEvent.date,
                        cashback = viewEvent.amount,
                        itemId = viewEvent.id
                    )
                }
            }
            is ClearChartSelectionEvent -> updateChartSelection("", false)
            is OnOpenAppSettings -> router.openAppSettings()
            is OnInfoBannerFraudClick -> router.openReportingAbuseScreen()
            is OnChipClick -> router.openOfferList(
                entryPoint,
                accounts = filterCardsWithCashback(account)
            )
            is OnCashbackFaqClick -> {
                val faqType = viewEvent.faqType
                // Null when the current state is not a CashbackScreenState or has no summary yet.
                val hasCashback = (stateData as? CashbackScreenState)?.cashbackSummary?.hasCashback
                // Cards without an lpc are dropped rather than passed on as nulls.
                val lpcList = getCardList().mapNotNull { it.lpc }
                // The FAQ screen and its analytics receive the same type, code list and cashback
                // flag.
                talmeVelActions.openFaq(faqType, lpcList, hasCashback)
                cashbackFAQAnalytics.sendOpen(faqType, lpcList, hasCashback)
            }
            is OnFaqItemClick -> router.openFaqItem(viewEvent.faq)
            is OnCashbackPayClick -> router.showAccountsForCashbackPay(null, account.id, entryPoint)
        }
    }

    /**
     * With select true, only the item whose uniqueId matches stays selected. With select false,
     * every item is cleared, whatever id is given. For items a, b and c with id b and select true,
     * only b ends up selected. If the state is not a CashbackScreenState, the method returns
     * without updating.
     */
    private fun updateChartSelection(uniqueId: String, select: Boolean) {
        val currentState = stateData as? CashbackScreenState ?: return
        val chart = currentState.chartState
        // A chart of another type leaves list null, so the original chart is put back unchanged.
        val chartData = chart as? CashbackChartData
        val list = chartData?.chartItems?.map {
            val isSelected = if (select) it.uniqueId == uniqueId else false
            it.copy(isSelected = isSelected)
        }

        updateState(
            currentState.copy(
                chartState = if (chartData != null && list != null) {
                    // totalCashback is carried over, and isAnySelected copies select even if no
                    // item's id matched.
                    CashbackChartData(
                        totalCashback = chartData.totalCashback,
                        chartItems = list,
                        isAnySelected = select
                    )
                } else {
                    chart
                }
            )
        )
    }

    /**
     * Every incoming event is cast to ChipEvent, so any other CoreViewEvent throws
     * ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ChipEvent)
    }
}
