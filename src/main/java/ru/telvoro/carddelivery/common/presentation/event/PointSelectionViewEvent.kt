package ru.telvoro.carddelivery.common.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Adds no members to CoreViewEvent and only narrows the type.
 */
internal interface PointSelectionViewEvent : CoreViewEvent {
}
