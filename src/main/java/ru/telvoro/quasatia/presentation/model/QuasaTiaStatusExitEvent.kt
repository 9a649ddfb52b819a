/*
 * Declares a single-instance view event that carries no data and implements CoreViewEvent.
 */
package ru.telvoro.quasatia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

data object QuasaTiaStatusExitEvent : CoreViewEvent
