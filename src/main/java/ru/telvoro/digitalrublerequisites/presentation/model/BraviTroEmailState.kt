/*
 * Email view state: either a loading marker or content holding the email string to display.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class BraviTroEmailState : CoreViewState {
    data object Loading : BraviTroEmailState()
    data class Content(val email: String) : BraviTroEmailState()
}
