/*
 * View state carrying the single email string shown by the email-ask view.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroEmailAskState(
    val email: String,
) : CoreViewState
