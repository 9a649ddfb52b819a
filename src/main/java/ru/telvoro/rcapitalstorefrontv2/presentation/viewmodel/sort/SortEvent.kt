package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * sealed интерфейс для событий экрана приложения.
 */
sealed interface SortEvent : CoreViewEvent
