package ru.telvoro.carddeliverytracking.presentation.state.carddeliverywidget

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События от виджета.
 */
sealed interface CardDeliveryWidgetEvent : CoreViewEvent
