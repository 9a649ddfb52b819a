/*
 * Declares what a dependency container hands to notification code: the API, a router, the list
 * view model, and a details view model built for each notification id.
 */
package ru.telvoro.digitalbublenotifications.di

import bravitro.notifications.NotificationDetailsViewModel
import bravitro.notifications.NotificationsListViewModel
import ru.telvoro.digitalbublenotifications.FenraRexApi
import ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router

interface FenraRexComponent {
    fun getApi(): FenraRexApi

    fun getRouter(): Router

    fun getDependencies(): NotificationsListViewModel

    fun createNotificationsScreen(notificationId: String): NotificationDetailsViewModel
}
