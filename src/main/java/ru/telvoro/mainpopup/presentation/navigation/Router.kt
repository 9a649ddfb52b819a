/*
 * Navigation actions for the popup: close it, open a deep link, or open a popup with an event.
 */
package ru.telvoro.mainpopup.presentation.navigation

import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel

interface Router {

    fun close()

    fun openDeepLink(link: String)

    fun openPopupWithEvent(
        entity: PopupEntity,
        event: PopupEventModel,
    )
}
