package ru.telvoro.mirovan.presentation.model

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние виджета заявок на кредит
 *
 * @param requests список заявок на кредит
 */
@Immutable
internal data class MiroVanState(
    val requests: StableList<LoanRequestModel> = StableList(listOf())
) : CoreViewState
