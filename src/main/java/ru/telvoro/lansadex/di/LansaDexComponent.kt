package ru.telvoro.lansadex.di

import lansadex.LansaDexViewModel
import ru.telvoro.lansadex.PermissionsUIActions
import ru.telvoro.lansadex.LansaDexApi

/**
 * DI-контейнер фича-модуля распознавания телефона.
 */
interface LansaDexComponent {

    /**
     * Возвращает публичный API фича-модуля.
     */
    fun getApi(): LansaDexApi

    /**
     * Создаёт [LansaDexViewModel] с заданным именем экрана.
     *
     * @param screenName Имя экрана
     * @return Новый экземпляр ViewModel
     */
    fun createScreen(screenName: String): LansaDexViewModel

    /**
     * Предоставляет UI-компонент для запроса разрешений.
     *
     * @return [PermissionsUIActions] для отображения запроса разрешений
     */
    fun getPermissionsUIActions(): PermissionsUIActions
}
