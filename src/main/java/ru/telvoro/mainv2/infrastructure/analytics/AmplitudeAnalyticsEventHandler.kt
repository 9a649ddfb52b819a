package ru.telvoro.mainv2.infrastructure.analytics

import ru.telvoro.mainv2.presentation.model.BrokerProductsStatModel
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.mainv2.presentation.model.MainProductsStatModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

/**
 * Internal, so only code in this module can call it. Every method returns Unit and none suspends,
 * so events can be sent without a coroutine. trackSortingChanged takes the lists from before and
 * after the change as untyped lists.
 */
interface AmplitudeAnalyticsEventHandler {
    /**
     * Отправляет событие открытия экрана мейна.
     */
    fun trackMainScreenOpened()

    /**
     * Отправляет событие открытия экрана всех продуктов.
     */
    fun trackProductsScreenOpened()

    /**
     * Отправляет событие: пользователь нажал кнопку поиска.
     */
    fun trackSearchClicked()

    /**
     * Отправляет событие смены видимости баланса.
     */
    fun trackBalanceVisibilityChanged(visible: Boolean)

    /**
     * Отправляет событие: юзеру показан блок с полезными предложениями.
     */
    fun trackSuggestionsShown()

    /**
     * Отправляет событие: пользователь нажал на блок хэдеров.
     */
    fun trackHeadersClicked()

    /**
     * Отправляет событие: пользователь нажал на любую из полезных подсказок.
     */
    fun trackSuggestionClicked(suggestionModel: ImportantSuggestionModel)

    /**
     * Отправляет событие: пользователь поменял вид хэдеров.
     */
    fun trackHeadersStyle(headersStyle: MainScreenHeadersStyle)

    /**
     * Отправляет аналитическую информацию о продуктах на экране "Все продукты".
     */
    fun trackProductsStat(productsStatModel: MainProductsStatModel)

    /**
     * Отправляет событие: юзер изменил порядок сортировки продуктов на экране "Все продукты"
     */
    fun trackSortingChanged(oldList: List<*>, newList: List<*>)

    /**
     * Отправляет аналитическую информацию о продуктах на экране "Брокерские счета".
     */
    fun trackBrokerProductsStat(brokerProductsStatModel: BrokerProductsStatModel)

    /**
     * Отправляет событие: пользователь жмет на кнопку "Новый продукт" на экране "Все продукты".
     */
    fun trackAddProductClicked()
}
