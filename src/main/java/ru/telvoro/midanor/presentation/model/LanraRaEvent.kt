/*
 * Declares LanraRaEvent, a sealed base type for view events that extends CoreViewEvent.
 */
package ru.telvoro.midanor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LanraRaEvent: CoreViewEvent
