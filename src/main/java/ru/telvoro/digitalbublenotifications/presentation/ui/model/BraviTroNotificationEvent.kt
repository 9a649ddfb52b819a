/*
 * Marker type for view events of the notification screens.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface BraviTroNotificationEvent : CoreViewEvent
