package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * sealed интерфейс для событий экрана приложения.
 */
interface SortEvent : CoreViewEvent
