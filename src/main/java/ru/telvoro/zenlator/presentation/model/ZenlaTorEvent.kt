package ru.telvoro.zenlator.presentation.model

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

/**
 * Screen events handled by the view model. The interface is sealed, so an exhaustive `when` over
 * it fails to compile until every new event is handled. OnProductItemClick and HideProductClick
 * are plain classes, so two instances with the same productId are never equal.
 */
sealed interface ZenlaTorEvent : CoreViewEvent {
    /** Нажатие назад. */
    data object BackClick : ZenlaTorEvent

    /** Нажатие повторить при ошибке. */
    data object RetryClick : ZenlaTorEvent

    /** Нажатие повторить при ошибке запроса общего баланса. */
    data object RetryBalanceClick : ZenlaTorEvent

    /** Нажатие на кнопку периода в чарте дельты. */
    data class DeltaPeriodClick(val period: DeltaPeriodValue) : ZenlaTorEvent

    /** Выбор пользователем кастомной даты для дельты. */
    data class CustomDeltaPeriodPicked(val startDate: LocalDate) : ZenlaTorEvent

    /** Нажатие на тултип фильтров. */
    data object FiltersTooltipClick : ZenlaTorEvent

    /** Нажатие на чарт в навбаре. */
    data object OnNavBarChartPieClick : ZenlaTorEvent

    /** Нажатие на расчёт дельты. */
    data object DeltaClick : ZenlaTorEvent

    /** Скрол по графику. */
    data object OnChartPeriodScrolled : ZenlaTorEvent

    /** Нажатие на кнопку "открыть накопительный продукт". */
    data object OnOpenSavingProductClick : ZenlaTorEvent

    /**
     * Carries no payload, so whatever handles it cannot tell which bar was tapped from the event
     * alone.
     */
    data object OnChartBarClick : ZenlaTorEvent

    /** Нажатие иконки изменения валюты. */
    data object OnCurrencyChangeIconClick : ZenlaTorEvent

    /** Нажатие кнопки действия для баланса. */
    data object OnBalanceActionBtnClick : ZenlaTorEvent

    /** Нажатие кнопки создания актива. */
    data object OnCreateAssetClick : ZenlaTorEvent

    /** Нажатие на отзыв. */
    data object OnFeedbackClick : ZenlaTorEvent

    /** Нажатие на иконку инфы общего баланса. */
    data object OnTotalBalanceInfoClick : ZenlaTorEvent

    /** Нажатие на ячейку продукта. */
    class OnProductItemClick(val productId: BaseProductCellId) : ZenlaTorEvent

    /** Нажатие на "скрыть продукт". */
    class HideProductClick(val productId: BaseProductCellId) : ZenlaTorEvent
}
