/*
 * Sealed marker for view events, so implementations must stay in this package and module.
 */
package ru.telvoro.brarera.presentation.viewmodel.gardevel

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GardeVelEvent : CoreViewEvent {
}
