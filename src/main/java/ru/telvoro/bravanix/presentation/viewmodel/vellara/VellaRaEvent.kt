/*
 * Marker type for VellaRa screen events that adds nothing to CoreViewEvent.
 */
package ru.telvoro.bravanix.presentation.viewmodel.vellara

import ru.telvoro.core.mvvm.CoreViewEvent

interface VellaRaEvent : CoreViewEvent
