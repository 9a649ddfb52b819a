/*
 * Public CoreViewEvent subtype for point selection that adds no members.
 */
package ru.telvoro.carddeliveryv2.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface PointSelectionViewEvent : CoreViewEvent
