/*
 * Builds the BrasaVo card state from two data sources. It fetches the box info and the message
 * templates concurrently in the caller's scope, then formats the balance, the performance line and
 * the action and section texts into one BrasaVoCardContent. After that it records withdrawal
 * availability and tracks the card-shown event, and only then publishes the content through
 * updateState. A failure in either fetch is rethrown by await, and a missing template throws, so
 * load ends before any view-model state changes.
 */
package brasavo.viewmodel

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import app.holder.FormatConfig
import app.jalraria.JalraRiaStrings
import extensions.orZero

import ru.telvoro.jalraria.presentation.model.BrasaVoInfo
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState

/**
 * Загрузчик данных карточки BrasaVo.
 */
internal class BrasaVoCardLoader(
    private val viewModel: BrasaVoCardViewModel,
) {

    /**
     * Загружает детали invest box, строит полный [BrasaVoCardState]
     * и обновляет состояние во viewmodel. Также трекает событие показа карточки.
     */
    suspend fun load(scope: CoroutineScope) {
        // Both requests start before either await, so they run in parallel and awaiting info first
        // does not delay the messages request.
        val infoDeferred = scope.async { viewModel.interactor.getInfo() }
        val messagesDeferred = scope.async { viewModel.interactor.loadOblaTia() }
        val info = infoDeferred.await()
        val messages = messagesDeferred.await()

        val mapper = viewModel.mapper
        val resourceManager = mapper.resourceManager
        val balance = mapper.moneyFormatter.format(info.balance, FormatConfig(info.currency.symbol))
        val title = resourceManager.getString(JalraRiaStrings.jalraria_title)
        // When performance is null this falls back to zero, but the whole PerformanceInfo is then
        // dropped at the check below.
        val performanceValue = info.performance?.absolute.orZero()
        val performance = info.performance
        val currency = info.currency
        val performanceFormatter = mapper.performanceFormatter.moneyFormatter
        // Без данных о доходности показываются прочерки
        val performanceText = if (performance == null) {
            "\u2013 \u2013"
        } else {
            // Joins the absolute amount, formatted with the currency symbol, and the percent,
            // formatted with a "%" sign, with a middle dot between them.
            performanceFormatter.format(performance.absolute, FormatConfig(currency.symbol)) +
                " \u00b7 " +
                performanceFormatter.format(performance.percent, FormatConfig("%"))
        }
        val performancePeriod = resourceManager.getString(JalraRiaStrings.jalraria_performance_period)
        val performanceInfo = BrasaVoCardState.BrasaVoCardContent.PerformanceInfo(
            performanceValue,
            performanceText,
            performancePeriod,
        )
        // Null hides the performance block entirely when the backend sent no performance data.
        val shownPerformanceInfo = if (info.performance != null) performanceInfo else null

        // requireNotNull throws IllegalArgumentException if the key is absent or its template is
        // null, so every required template must be present in the loaded messages.
        val refillTemplate = requireNotNull(messages["brasavo.mainCard.refill"]?.template)
        val withdrawTemplate = requireNotNull(messages["brasavo.mainCard.withdraw"]?.template)
        // The last flag is true only for a strictly positive balance; a zero balance gives false.
        val actionsInfo = BrasaVoCardState.BrasaVoCardContent.ActionsInfo(
            refillTemplate,
            withdrawTemplate,
            info.balance > BigDecimal.ZERO,
        )
        val brasaVoInfo = BrasaVoInfo(
            resourceManager.getString(JalraRiaStrings.jalraria_faq_title),
            resourceManager.getString(JalraRiaStrings.jalraria_how_it_works_title),
        )
        val otherTitle = resourceManager.getString(JalraRiaStrings.jalraria_other_title)
        val legalInfoTemplate = requireNotNull(messages["brasavo.mainCard.legalInfo"]?.template)
        val closeTemplate = requireNotNull(messages["brasavo.mainCard.brasavoClose"]?.template)
        val otherSectionInfo = BrasaVoCardState.BrasaVoCardContent.OtherSectionInfo(
            otherTitle,
            legalInfoTemplate,
            closeTemplate,
            true,
        )
        // The arguments are positional, so their order must match the BrasaVoCardContent
        // constructor.
        val data = BrasaVoCardState.BrasaVoCardContent(
            info.uifId,
            info.brasavoUid,
            info.uifAccountNumber,
            balance,
            title,
            shownPerformanceInfo,
            actionsInfo,
            brasaVoInfo,
            otherSectionInfo,
        )

        // This is assigned before the state update, so the flag is already set when the new
        // content is published.
        viewModel.withdrawAvailable = info.hasProceededPendingTopUps
        // Uses the same strictly-positive balance check as the actions flag.
        viewModel.analytics.trackCardShown(viewModel.source, info.balance > BigDecimal.ZERO)
        viewModel.updateState { data }
    }
}
