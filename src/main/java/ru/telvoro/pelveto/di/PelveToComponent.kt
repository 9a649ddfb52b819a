package ru.telvoro.pelveto.di

import pelveto.viewmodel.PelveToViewModel
import ru.telvoro.pelveto.PelveToApi
import ru.telvoro.pelveto.presentation.navigation.Router

/**
 * Интерфейс компонента модуля pelveto
 */
interface PelveToComponent {

    /**
     * Получение роутера
     */
    fun getRouter(): Router

    /**
     * Получение APi модуля
     */
    fun getApi(): PelveToApi

    /**
     * Создание основной viewmodel модуля
     */
    fun createScreen(
        instanceName: String
    ): PelveToViewModel
}
