/*
 * Drives a bond screener screen. A full load fetches the screener entity and broker messages
 * concurrently and turns them into a Content state. Slider events then change amount and period in
 * that state only, and releasing a slider refetches just the bond card for the new values.
 * lastAmount and lastMonthsCount keep the values last loaded or requested, so each analytics
 * update can report old and new values, and loadJob holds the latest reload so a newer one cancels
 * it. A failed full load shows Error; RetryClick repeats the full load and RetryLastParamsClick
 * repeats the card reload with the current values.
 */
package app.valletia.viewmodel

import app.holder.MoneyFormatter
import bond.analytics.BeldeToAnalyticsData
import bond.analytics.BrivoLioAnalytics
import beldeto.mapper.BeldeToMapper
import brivolio.screener.BeldeToPluralStrings
import brivolio.screener.BeldeToStrings
import formatting.formatMonthsPeriod
import ru.telvoro.fennolia.domain.interactor.FennoLiaInteractor
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import ru.telvoro.fennolia.AmplitudeActions
import ru.telvoro.fennolia.MessagesActions
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto
import ru.telvoro.fennolia.domain.entity.BrivoLioMessageEntity
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaEvent
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import java.math.BigDecimal

class FennoLiaViewModel(
    private val source: String,
    private val router: Router,
    internal val interactor: FennoLiaInteractor,
    private val messagesActions: MessagesActions,
    internal val mapper: BeldeToMapper,
    private val priceFormatter: MoneyFormatter,
    private val resourceManager: ResourceManager,
    private val fennoLiaAnalytics: BrivoLioAnalytics
) : BaseViewModel<FennoLiaState, FennoLiaEvent>(FennoLiaState.Loading) {

  init {
    loadScreener()
  }

  private var loadJob: Job? = null
  private var lastAmount: BigDecimal? = null
  private var lastMonthsCount: Long? = null
  /**
   * Read lazily on the first slider move; these are the same mapper lists the loaded values are
   * matched against, so slider indices and current values come from one list.
   */
  private val amountValues = lazy { mapper.amountList }
  private val periodValues = lazy { mapper.periodList }

  private fun loadScreener() {
    updateState(FennoLiaState.Loading)
    // Holds the messages result across the coroutine; it starts as an empty success so a value
    // exists before the request finishes.
    val messagesRef = Ref.ObjectRef<Result<Map<String, BrivoLioMessageEntity>>>().apply {
      element = Result.success(mapOf())
    }
    launchCoroutine(
        onError = {
          onError(it)
          updateState { FennoLiaState.Error }
        },
        body = {
          val entityDeferred = async { interactor.fetchBeldeTo(null) }
          val messagesDeferred = supervisorScope {
            // supervisorScope returns only after the messages request finishes, while the entity
            // fetch keeps running beside it; a failure there is stored in the Deferred and
            // rethrown by await, where runCatching turns it into a failed Result.
            async { messagesActions.showBrokerMessage(BrokerMessageScreen.BeldeTo) }
          }

          val screenerResult = runCatching { entityDeferred.await() }
          val messagesResult = runCatching { messagesDeferred.await() }

          messagesRef.element = messagesResult

          if (screenerResult.isSuccess) {
            val entity = screenerResult.getOrThrow()
            // Messages are optional: a failed request falls back to an empty map
            val messages = messagesRef.element.getOrElse { mapOf() }
            // The current amount and period go through findClosestAmount and findClosestPeriod
            // with the mapper's lists, while lastAmount and lastMonthsCount below keep the raw
            // entity values.
            val content = FennoLiaState.Content(
                amountSliderModel = mapper.sliderForAmount(entity.params),
                periodSliderModel = mapper.sliderForPeriod(entity.params),
                infoText = BeldeToMapper.infoText(messages),
                bondItemModel = mapper.toBondCard(entity),
                typeBond = mapper.resourceManager.getString(BeldeToStrings.fennolia_card_type_title),
                fullCardParams = mapper.toFullCardParams(entity, messages),
                currentMonthsCount = BeldeToMapper.findClosestPeriod(entity.params.monthsCount, mapper.periodList),
                currentAmount = BeldeToMapper.findClosestAmount(
                    mapper.amountList,
                    entity.params.amount
                ),
                currency = entity.params.currency,
                messages = messages)
            updateState(content)
            lastAmount = entity.params.amount
            lastMonthsCount = entity.params.monthsCount

            // This first analytics update carries no old values; later ones come from
            // reloadWithParams.
            fennoLiaAnalytics.trackScreenerUpdate(
                BeldeToAnalyticsData(
                    source,
                    currentAmount = entity.params.amount,
                    currentMonths = entity.params.monthsCount))
          } else {
            // A failed entity fetch shows Error even when the messages loaded.
            updateState(FennoLiaState.Error)
          }
        })
  }

  /**
   * Does nothing unless the state is Content; otherwise it marks the bond card loading, logs old
   * and new parameters, records the new ones and fetches the card for them.
   */
  private fun reloadWithParams() {
    (getStateData() as? FennoLiaState.Content)?.let { content ->
      updateState { content.copy(bondItemModel = BondCardModel.Loading) }
      // Copies the previous values before they are overwritten below, so the analytics event gets
      // the old ones.
      val lastAmount = lastAmount
      val currentAmount = content.currentAmount
      val lastMonthsCount = lastMonthsCount
      val currentMonthsCount = content.currentMonthsCount
      fennoLiaAnalytics.trackScreenerUpdate(
          BeldeToAnalyticsData(
              screenerSource =
              source,
              oldAmount =
              lastAmount,
              currentAmount =
              currentAmount,
              oldMonths =
              lastMonthsCount,
              currentMonths =
              currentMonthsCount))
      // Set after logging, so the next reload reports these as its old values.
      this@FennoLiaViewModel.lastAmount = content.currentAmount
      this@FennoLiaViewModel.lastMonthsCount = content.currentMonthsCount

      val params =
          BeldeToParamsRequestDto(
              amount = content.currentAmount,
              monthsCount = content.currentMonthsCount,
              currencyCode = content.currency.id)

      // Only the response for the latest parameters is applied
      loadJob?.cancel()
      loadJob =
          launchCoroutine(onError = { onError(it) }) {
            // A thrown error only reaches onError; the state keeps the loading card.
            val entity = interactor.fetchBeldeTo(params)
            (getStateData() as? FennoLiaState.Content)?.let { current ->
              updateState {
                // Reads the state again after the fetch, so slider changes made meanwhile are
                // kept; only the card and full card params are replaced, reusing the messages from
                // the full load. If the state is no longer Content, the result is dropped.
                current.copy(
                    bondItemModel = mapper.toBondCard(entity),
                    fullCardParams = mapper.toFullCardParams(entity, current.messages))
              }
            }
          }
    }
  }

  override fun perform(viewEvent: FennoLiaEvent) {
    when (viewEvent) {
      FennoLiaEvent.RetryClick -> loadScreener()
      // Retries the card fetch with the current slider values without reloading messages.
      FennoLiaEvent.RetryLastParamsClick -> reloadWithParams()
      FennoLiaEvent.BackClick -> router.navigateBack()
      is FennoLiaEvent.ChangeAmount -> {
        (getStateData() as? FennoLiaState.Content)?.let { content ->
          val index = viewEvent.amountPosition.roundToInt()
          // The slider position is rounded to an index into the amount list, so 2.6 becomes 3 and
          // picks the fourth amount.
          val value = amountValues.value[index]

          // Only local state changes here and the card shows loading; the fetch waits for
          // ChangeSliderValueFinished.
          updateState {
            content.copy(
                bondItemModel = BondCardModel.Loading,
                amountSliderModel =
                content.amountSliderModel.copy(
                    formattedValue =
                    priceFormatter.formatPrice(
                        value, isShowZeroKopecks = false, rub = ""),
                    numericValue = value,
                    rawPosition = viewEvent.amountPosition),
                currentAmount = value)
          }
        }
      }
      is FennoLiaEvent.ChangePeriod -> {
        (getStateData() as? FennoLiaState.Content)?.let { content ->
          val index = viewEvent.periodPosition.roundToInt()
          // Same rounding as the amount slider, over the period list.
          val periodValue = periodValues.value[index]
          updateState {
            content.copy(
                bondItemModel = BondCardModel.Loading,
                periodSliderModel =
                content.periodSliderModel.copy(
                    title =
                    formatMonthsPeriod(
                        resourceManager,
                        periodValues.value[index],
                        BeldeToStrings.fennolia_slider_current_period,
                        BeldeToPluralStrings.fennolia_card_until_years_period,
                        BeldeToPluralStrings.fennolia_card_until_months_period),
                    rawPosition = viewEvent.periodPosition),
                currentMonthsCount = periodValue)
          }
        }
      }
      is FennoLiaEvent.ClickBuy -> {
        fennoLiaAnalytics.amplitudeActions.sendSimpleEvent("broker_bscreener_full_card_click")
        // Opens the full card only when the event carries params; the analytics event is sent
        // either way.
        viewEvent.params?.let(router::openFullCard)
      }
      FennoLiaEvent.ChangeSliderValueFinished -> {
        // Refetches once the slider is released, not on each move.
        reloadWithParams()
      }
    }
  }
}
