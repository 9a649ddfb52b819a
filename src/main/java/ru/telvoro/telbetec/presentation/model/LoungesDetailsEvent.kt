/*
 * Closed set of user actions on the lounge details view; being sealed, a when over it must handle
 * every case, and only the two copy events carry text.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoungesDetailsEvent : CoreViewEvent {

    data class CopyCodeClick(val code: String) : LoungesDetailsEvent

    data class CopyMemberNumberClick(val memberNumber: String) : LoungesDetailsEvent

    data object LoungesListClick : LoungesDetailsEvent

    data object MileonairClick : LoungesDetailsEvent

    data object MirPassLinkClick : LoungesDetailsEvent

    data object PassCompensationClick : LoungesDetailsEvent

    data object BackClick : LoungesDetailsEvent
}
