/*
 * Screen state holding whether the agreement is checked and whether loading runs, both starting
 * false.
 */
package ru.telvoro.zalvinix.presentation.model.fenvirix

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroFenviRixState(
    val isAgreementChecked: Boolean = false,
    val isLoading: Boolean = false,
) : CoreViewState
