/*
 * Phone-number screen state is either Loading or Content holding a phone string, and is visible
 * only inside its module.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal sealed class BraviTroPhoneNumberState : CoreViewState {

    data object Loading : BraviTroPhoneNumberState()

    data class Content(val phone: String) : BraviTroPhoneNumberState()
}
