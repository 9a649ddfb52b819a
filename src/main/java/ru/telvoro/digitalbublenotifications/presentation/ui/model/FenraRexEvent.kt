/*
 * Marker type for view events tied to these screens.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface FenraRexEvent : CoreViewEvent
