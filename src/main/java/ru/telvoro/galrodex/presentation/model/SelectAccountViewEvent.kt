/*
 * Events the account-selection screen sends: subscribing, going back, or choosing an account by
 * its list position.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelectAccountViewEvent : CoreViewEvent {

    object Subscribe: SelectAccountViewEvent

    object Back: SelectAccountViewEvent

    data class SelectedAccount(val accountIndex: Int): SelectAccountViewEvent
}
