/*
 * View state carrying the single phone string shown by the phone-ask view.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroPhoneAskState(
    val phone: String,
) : CoreViewState
