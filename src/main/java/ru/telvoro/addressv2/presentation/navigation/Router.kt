package ru.telvoro.addressv2.presentation.navigation

import ru.telvoro.addressv2.presentation.ui.activity.MapActivity

/**
 * Интерфейс для реализации навигации между фрагментами.
 */
interface Router {
    /**
     * Навигация на экран фильтра.
     */
    fun navigateToFilter()

    /**
     * Навигация на экран деталей.
     */
    fun navigateToDetails()

    /**
     * Either coordinate may be null; MapActivity passes extras through the same way.
     */
    fun navigateToCoordinates(
        latitude: Double?,
        longitude: Double?,
    )

    /**
     * Навигация назад.
     */
    fun navigateBack()

    /**
     * Called from MapActivity.onVisible.
     */
    fun bindActivity(activity: MapActivity)
}
