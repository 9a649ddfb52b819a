/*
 * Groups point selection view events; adds no members to CoreViewEvent.
 */
package ru.telvoro.carddelivery.common.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface PointSelectionViewEvent : CoreViewEvent {
}
