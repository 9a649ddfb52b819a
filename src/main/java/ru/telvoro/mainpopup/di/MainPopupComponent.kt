/*
 * Exposes the popup module's API and builds a view model for one popup from its entity and
 * analytics event model.
 */
package ru.telvoro.mainpopup.di

import popupscreen.MainPopupViewModel
import ru.telvoro.mainpopup.MainPopupApi
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel

interface MainPopupComponent {

    val api: MainPopupApi

    fun createPopupFlow(
        mainPopupEntity: PopupEntity,
        popupEventModel: PopupEventModel
    ): MainPopupViewModel
}
