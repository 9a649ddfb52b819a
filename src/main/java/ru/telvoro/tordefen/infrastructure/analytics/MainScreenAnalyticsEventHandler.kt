package ru.telvoro.tordefen.infrastructure.analytics

/**
 * Обработчик аналитических событий для главного экрана.
 */
interface MainScreenAnalyticsEventHandler {

    /** Переход на вкладку */
    fun trackTabOpened()

    /** Открытие карт */
    fun trackCardsOpened()

    /** Открытие переводов */
    fun trackTransfersOpened()

    /** Открытие платежей */
    fun trackPaymentsOpened()

    /** Открытие профиля */
    fun trackProfileOpened()

    /** Открытие предложений */
    fun trackOffersOpened()

    /** Открытие новостей */
    fun trackNewsOpened()

    /** Открытие поиска */
    fun trackSearchOpened()

    /** Открытие уведомлений */
    fun trackNotificationsOpened()

    /** Открытие меню */
    fun trackMenuOpened()

    /** Применение фильтра */
    fun trackFilterApplied()

    /** Нажатие на баннер */
    fun trackBannerTapped()

    /** Pull-to-refresh */
    fun trackPullToRefresh()

    /** Скролл ленты */
    fun trackScrolled()

    /** Нажатие FAB */
    fun trackFabClicked()

    /** Показ диалога */
    fun trackDialogShown()
}
