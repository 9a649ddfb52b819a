/*
 * View state for the result screen: title, subtitle and whether the agreement is shown.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import ru.telvoro.core.mvvm.CoreViewState

data class AmountChangeSuccessState(
    val title: String,
    val subtitle: String,
    val isAgreementVisible: Boolean
) : CoreViewState
