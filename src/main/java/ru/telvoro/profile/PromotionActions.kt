package ru.telvoro.profile

/**
 * Promotion banner actions: click handling and whether the banner is available.
 */
interface PromotionActions {

    /**
     * Обработка клика на баннер.
     */
    fun onPromotionClick()

    /**
     * Доступность баннера.
     */
    fun isPromotionAvailable(): Boolean
}
