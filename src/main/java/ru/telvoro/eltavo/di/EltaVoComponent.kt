package ru.telvoro.eltavo.di

import sylerix.CameraScreenViewModel
import sylerix.ChatViewModel
import sylerix.MainPageViewModel
import sylerix.PassportUploadViewModel
import sylerix.RegistrationViewModel
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.EltaVoApi
import ru.telvoro.eltavo.PermissionsUIActions
import ru.telvoro.eltavo.EvreZoActions
import ru.telvoro.eltavo.presentation.navigation.Router

/**
 * DI компонент модуля обновления паспорта
 */
interface EltaVoComponent {

    /**
     * Точка взаимодействия модуля обновления паспорта с другими модулями
     */
    fun getEltaVoApi(): EltaVoApi

    /**
     * Класс навигации внутри модуля обновления паспорта
     */
    fun getRouter(): Router

    /**
     * Returns the camera screen view model.
     */
    fun getPassportFormsProvider(): CameraScreenViewModel

    /**
     * Returns the chat view model.
     */
    fun getPassportPhotoProvider(): ChatViewModel

    /**
     * Returns the main page view model.
     */
    fun getPassportRecognizer(): MainPageViewModel

    /**
     * Returns the passport upload view model.
     */
    fun getPassportConfirmer(): PassportUploadViewModel

    /**
     * Returns the registration view model.
     */
    fun getPassportStateProvider(): RegistrationViewModel

    /**
     * Класс для взаимодействия с формами
     */
    fun getTorreTecActions(): TorreTecActions

    /**
     * Класс запроса разрешений на UI слое
     */
    fun getPermissionsUIActions(): PermissionsUIActions

    /**
     * Provides EvreZoActions to the module.
     */
    fun getEvreZoActions(): EvreZoActions
}
