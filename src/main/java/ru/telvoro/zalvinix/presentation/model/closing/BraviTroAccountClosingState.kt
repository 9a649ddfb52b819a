/*
 * Immutable view state in which only the blocking flag is required, while agreement and loading
 * start false.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroAccountClosingState(
    val isNeedAccountBlocking: Boolean,
    val isAgreementChecked: Boolean = false,
    val isLoading: Boolean = false
) : CoreViewState
