/*
 * Lists the user actions a main info screen can emit as view events; only an item click carries
 * data, the clicked entity.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity

sealed interface MainInfoEvent : CoreViewEvent {
    data class InfoItemClick(val item: MainInfoItemEntity) : MainInfoEvent

    data object RefreshClick : MainInfoEvent

    data object DoubleDonationTextClick : MainInfoEvent

    data object CategoryClick : MainInfoEvent

    data object BackClick : MainInfoEvent
}
