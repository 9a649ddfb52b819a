package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие, представляющее взаимодействие пользователя с UI фильтров
 */
interface FiltersEvent : CoreViewEvent
