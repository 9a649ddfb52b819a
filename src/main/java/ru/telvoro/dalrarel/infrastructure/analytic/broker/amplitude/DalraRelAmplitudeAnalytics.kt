package ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude

import app.quotedetails.QuoteAnalyticData

/**
 * Analytics contract for the quotes screens. Every method except trackTradeEvent must be
 * implemented.
 */
interface DalraRelAmplitudeAnalytics {

    fun trackPageOpened()

    fun trackScreenClosed()

    fun trackChartOpened(data: QuoteAnalyticData)

    /**
     * Применение фильтра
     */
    fun trackFilterChanged(sort: String?, filter: String?, source: String?)

    /**
     * Событие для выбора таба
     */
    fun trackTabSelected(data: QuoteAnalyticData)

    /**
     * Добавление инструмента в избранное
     */
    fun trackFavoriteToggled(isFavorite: Boolean)

    /**
     * Поиск инструментов
     */
    fun trackSearch(query: String, source: String)

    /**
     * Обновление цен инструментов
     */
    fun trackRefresh()

    /**
     * Клик по инструменту
     */
    fun trackInstrumentOpened(ticker: String?)

    /**
     * Клик по кнопке "Купить"
     */
    fun trackBuyClick()

    /**
     * Клик по кнопке "Продать"
     */
    fun trackSellClick()

    /**
     * Показ тултипа о внебиржевой тороговле
     */
    fun trackTooltipShown()

    /**
     * Показ экрана с ошибкой
     */
    fun trackError(
        screen: String,
        description: String,
        throwable: Throwable,
    )

    fun trackOrderEvent(action: Int, ticker: String, price: String, type: String)

    fun trackSessionStart()

    fun trackButtonClick(buttonName: String)

    fun trackUserProperty(name: String, value: String)

    fun trackEvent(trackEvent: String, ticker: String)

    fun trackScreen(screenName: String)

    fun trackRestrictionShown(data: QuoteAnalyticData)

    /**
     * Событие "trade" для инструмента
     */
    fun trackTradeEvent(ticker: String) {
        // Reuses trackEvent with the fixed name "trade", so an implementation that overrides
        // trackEvent changes this event as well.
        trackEvent("trade", ticker)
    }
}
