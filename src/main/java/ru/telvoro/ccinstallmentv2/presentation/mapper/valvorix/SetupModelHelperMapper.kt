/*
 * Turns domain entities and SimpleLce wrappers into presentation models for separate parts of the
 * setup screen, one method per part, each returning a ready model or state.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix

import java.math.BigDecimal
import ru.telvoro.ccinstallmentv2.domain.entity.BenefitsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AmountInputModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal interface SetupModelHelperMapper {

    /**
     * Works from the business-level option details state alone, with no SimpleLce input.
     */
    fun toOptionDetails(state: ValvoRixEntity.OptionDetailsBusinessState): OptionDetailsState

    /**
     * Same parameter and return types as AccountSelectionCellMapper.toCell; the AccountType comes
     * from the caller, not from the entity.
     */
    fun toAccountSelection(
        type: AccountType,
        entity: TransferAccountsEntity,
    ): AccountSelectionModel

    fun toBenefits(entity: BenefitsEntity): BenefitsModel

    /**
     * limits arrives as SimpleLce<*>, so the implementation must check its state and content type
     * itself before reading any limit.
     */
    fun toAmountInput(
        amount: BigDecimal,
        limits: SimpleLce<*>,
    ): AmountInputModel

    /**
     * Options and the current selection are separate star-projected SimpleLce values, so each can
     * be in its own state.
     */
    fun toPeriodOptions(
        options: SimpleLce<*>,
        selected: SimpleLce<*>,
    ): PeriodOptionsState
}
