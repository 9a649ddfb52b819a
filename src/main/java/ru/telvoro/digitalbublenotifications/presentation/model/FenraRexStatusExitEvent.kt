/*
 * Singleton CoreViewEvent with no payload; as a data object, its toString gives its name.
 */
package ru.telvoro.digitalbublenotifications.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

data object FenraRexStatusExitEvent : CoreViewEvent
