package ru.telvoro.quabebex.infrastructure.analytics

/**
 * Analytics tracker для управления экраном увеличенного кэшбэка
 */
interface RalveTorAnalyticsTracker {

    /**
     * Every method returns Unit and takes plain strings, so trackOfferShown's code, cons and value
     * still compile if passed in the wrong order.
     */
    fun trackScreenOpened()

    /**
     * Пользователь перешёл на экран c подробной информацией об офере
     */
    fun trackCategoryClick(categoryName: String)

    /**
     * Клик по "Повторить"
     */
    fun trackRetryClick()

    /**
     * Клик по PDF-ссылке
     */
    fun trackTermsClick(pdfUrl: String)

    /**
     * Пользователь получает ошибку по загрузке контента
     */
    fun trackErrorShown(errorMessage: String)

    /**
     * Пользователю отобразился офер
     */
    fun trackOfferShown(
        code: String,
        cons: String,
        value: String
    )
}
