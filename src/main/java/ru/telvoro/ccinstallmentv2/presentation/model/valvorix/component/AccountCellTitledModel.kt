/*
 * Pairs any account cell implementation with a title text, so one titled wrapper serves every
 * account cell variant.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.compose.runtime.Immutable

@Immutable
data class AccountCellTitledModel(
    val title: String,
    val accountCellModel: AccountCellModel
)
