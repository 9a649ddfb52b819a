package storefront.analytics

import ru.telvoro.renraria.AmplitudeActions
import ru.telvoro.renraria.infrastructure.analytics.AmplitudeAnalyticsEventHandler

/**
 * Обработчик аналитических событий для экрана "Витрина продуктов".
 *
 * Описание:
 *   Отвечает за отправку событий в Amplitude.
 *
 * Ответственность:
 *   1. Предоставляет метод для логирования конкретных событий.
 *   2. Инкапсулирует логику формирования имен событий и их параметров.
 *
 * Зависимости:
 *   - [AmplitudeActions]: отправка событий в Amplitude.
 */
class StorefrontAnalytics(
    private val amplitudeActions: AmplitudeActions
) : AmplitudeAnalyticsEventHandler {

    /**
     * Логирует открытие витрины с результатом загрузки данных и точкой входа.
     */
    fun trackStorefrontOpened(dataResult: String, entryPoint: String?) {
        // A null entryPoint is sent as "unknown", so the event always carries both keys. For
        // example, entryPoint = null gives entry_point = "unknown".
        val params = mapOf(
            "data_result" to dataResult,
            "entry_point" to (entryPoint ?: "unknown")
        )
        amplitudeActions.sendEvent(
            "New_Storefront_Opened",
            params
        )
    }
}
