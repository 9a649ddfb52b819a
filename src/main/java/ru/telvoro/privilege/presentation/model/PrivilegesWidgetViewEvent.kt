/*
 * Lists the user actions and signals a privileges widget screen sends to its view model, as
 * singleton event objects.
 */
package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PrivilegesWidgetViewEvent : CoreViewEvent {
    data object LocaleMayChanged : PrivilegesWidgetViewEvent()

    data object RefreshClicked : PrivilegesWidgetViewEvent()

    data object BannerClicked : PrivilegesWidgetViewEvent()

    data object OfferClicked : PrivilegesWidgetViewEvent()
}
