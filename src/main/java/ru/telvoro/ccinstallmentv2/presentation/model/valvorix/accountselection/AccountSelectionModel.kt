/*
 * Holds the title and account cells for an account selection view; @Immutable lets Compose treat
 * instances as stable.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection

import androidx.compose.runtime.Immutable
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellModel

@Immutable
data class AccountSelectionModel(
    val title: String,
    val cellModels: List<AccountCellModel>,
)
