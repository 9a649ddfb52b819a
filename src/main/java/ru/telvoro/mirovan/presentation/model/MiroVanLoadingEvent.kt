package ru.telvoro.mirovan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие лоадера загрузки виджета заявок на кредит
 */
data object MiroVanLoadingEvent : CoreViewEvent
