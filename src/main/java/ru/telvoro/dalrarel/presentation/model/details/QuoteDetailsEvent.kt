package ru.telvoro.dalrarel.presentation.model.details

import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * OpenTab, OnTabClick and both asset click events are plain classes, so two instances with equal
 * fields are not equal. The data classes and objects compare by value. RestrictionButtonClick may
 * carry a null restrictionInfo.
 */
sealed class QuoteDetailsEvent : CoreViewEvent {

    /**
     * Событие открытия таба
     */
    class OpenTab(val type: SecurityDetailsTabType) : QuoteDetailsEvent()

    /**
     * Событие обновления видимости кнопок таба
     */
    data class UpdateTabButtonsVisibility(val tab: SecurityDetailsTabType, val isVisible: Boolean) :
        QuoteDetailsEvent()

    /**
     * Событие нажатия на таб
     */
    class OnTabClick(val tabNumber: Int) : QuoteDetailsEvent()

    /**
     * Событие нажатия на кнопку "Назад"
     */
    data object BackClick : QuoteDetailsEvent()

    /**
     * Событие нажатия на альтернативный актив
     */
    class AlternativeAssetsClick(val index: Int) : QuoteDetailsEvent()

    /**
     * Событие нажатия на альтернативный актив рынка
     */
    class AlternativeMarketAssetsClick(val index: Int) : QuoteDetailsEvent()

    /**
     * Событие нажатия на обновить
     */
    data object Refresh : QuoteDetailsEvent()

    /**
     * Событие нажатия на кнопку "Купить"
     */
    data object BuyClick : QuoteDetailsEvent()

    /**
     * Событие нажатия на кнопку "Продать"
     */
    data object SellClick : QuoteDetailsEvent()

    /**
     * Событие нажатия на кнопку на значок рестрикта
     */
    data class RestrictionButtonClick(val restrictionInfo: RestrictionInfo?) : QuoteDetailsEvent()

    /**
     * Событие нажатие на заявки
     */
    data object ClickOnActiveOrders : QuoteDetailsEvent()

    /**
     * Событие нажатие на кнопку избранного
     */
    data object ToggleFavorite : QuoteDetailsEvent()

    /**
     * Событие показа экрана
     */
    data object ScreenShow : QuoteDetailsEvent()

    /**
     * Событие скрытия экрана
     */
    data object ScreenHidden : QuoteDetailsEvent()
}
