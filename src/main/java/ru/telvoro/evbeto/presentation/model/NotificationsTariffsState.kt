/*
 * Models the tariffs screen as one of three states: loading, an error with a title and
 * description, or loaded content built on a tariff list and a selected index.
 */
package ru.telvoro.evbeto.presentation.model

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.evbeto.domain.entity.PushRecipientType

sealed class NotificationsTariffsState : CoreViewState {

    data object Loading : NotificationsTariffsState()

    data class Error(
        val title: String,
        val description: String
    ) : NotificationsTariffsState()

    /**
     * Phone, recipient type and the confirmation flag default to null or false, so content can be
     * built from the tariffs and an index alone.
     */
    data class ContentState(
        val tariffs: List<NotificationsTariff>,
        val currentTariffIndex: Int,
        val phone: PhoneNumber? = null,
        val isAcceptTariffConfirmationOpened: Boolean = false,
        val pushRecipientType: PushRecipientType? = null,
    ) : NotificationsTariffsState()
}
