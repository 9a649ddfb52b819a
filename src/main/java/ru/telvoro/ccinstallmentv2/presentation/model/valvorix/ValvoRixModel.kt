/*
 * Holds the full display state of the screen in one immutable value: the chosen source and
 * destination account cells, each side's selectable account lists, the amount input, period
 * options, option details, benefits and footer.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix

import androidx.compose.runtime.Immutable
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellTitledModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AmountInputModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState

/**
 * Promises Compose that instances never change after creation, so recomposition can skip when an
 * equal model arrives; benefitsModel is the only nullable field.
 */
@Immutable
data class ValvoRixModel(
    val title: String,
    val sourceAccountModel: AccountCellTitledModel,
    val destinationAccountModel: AccountCellTitledModel,
    val sourceAccountsModel: AccountSelectionModel,
    val destinationAccountsModel: AccountSelectionModel,
    val inputModel: AmountInputModel,
    val periodState: PeriodOptionsState,
    val optionDetailsState: OptionDetailsState,
    val benefitsModel: BenefitsModel?,
    val footerModel: FooterModel,
)
