package ru.telvoro.businessmodel.search

/**
 * Where search was opened from; each screen or deeplink entry has its own value.
 */
enum class SearchEntryPointType {
    /**
     * Поиск открыт с главной страницы
     */
    MAIN_SCREEN,

    /**
     * Поиск открыт из страницы "Еще"
     */
    MORE_SCREEN,

    /**
     * Поиск открыт с помощью deeplink
     */
    DEEPLINK,

    /**
     * Поиск открыт из истории операций
     */
    HISTORY_SCREEN,

    /**
     * Поиск открыт со страница переводы и платежи
     */
    PAYMENT_SCREEN,

    /**
     * Поиск открыт со страницы "Новинки" (STOREFRONT)
     */
    STOREFRONT_SCREEN,
}
