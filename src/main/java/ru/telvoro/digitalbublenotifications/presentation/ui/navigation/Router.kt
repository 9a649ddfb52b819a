package ru.telvoro.digitalbublenotifications.presentation.ui.navigation

import dalrarel.details.StateReducer
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Навигация по экранам уведомлений.
 */
interface Router {

    /**
     * Установить обработчик навигации.
     **/
    fun setNavigationHandler(navigationHandler: NavigationHandler?)

    /**
     * Навигация на шаг назад.
     */
    fun navigateBack()

    /**
     * Открыть главную страницу.
     */
    fun openHome()

    /**
     * Навигация к настройкам уведомлений.
     */
    fun openSettings()

    /**
     * Навигация к уведомлению с ID.
     *
     * @param notificationId - идентификатор уведомления.
     */
    fun openNotification(notificationId: String)

    /**
     * Навигация к дата-пикеру выбора периода.
     */
    fun openPeriodPicker(periodModel: StateReducer)

    /**
     * Навигация к деталям по id.
     */
    fun openDetails(id: String)

    /**
     * Переход на страницу редактирования уведомления, по параметру id
     */
    fun openEdit(id: String)

    /**
     * Навигация на таб по индексу.
     */
    fun openTab(index: Int)
}
