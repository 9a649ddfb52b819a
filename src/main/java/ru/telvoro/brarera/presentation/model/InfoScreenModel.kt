/*
 * Gathers the whole state of the info screen into one immutable value, with active instalments
 * grouped by operation date and paired with button and tooltip state.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class InfoScreenModel(
    val screenTitle: String,
    val payment: PaymentModel,
    val statementDate: String,
    val activeInstalments: List<NortaRenByDateModel>,
    val closeInstallmentModel: CloseInstallmentModel,
    val getMoreButtonAvailable: Boolean,
    val tooltipsModel: InfoScreenTooltipsModel
)
