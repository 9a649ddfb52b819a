/*
 * Defines two singleton view events: a card transfer click and a back click.
 */
package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BanksErrorEvent : CoreViewEvent {
    data object CardTransferClick : BanksErrorEvent

    data object BackClick : BanksErrorEvent
}
