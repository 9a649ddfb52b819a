package ru.telvoro.velvitia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams

/**
 * Маршрутизатор модуля
 */
interface Router {
    /**
     * Прикрепить обработчик навигации
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler?)

    /**
     * Назад
     */
    fun navigateBack()

    /**
     * Открывает основные экраны модуля
     *
     * @param screen название открываемого экрана
     * @param argument аргумент открываемого экрана
     */
    fun openScreen(screen: String, argument: String)

    /**
     * Открывает экран с деталями продукта
     * @param params параметры продукта
     * */
    fun openProductDetails(params: OpenSavingsProductParams)

    /**
     * Открывает переданный url
     * @param url open web url
     * */
    fun openUrl(url: String)
}
