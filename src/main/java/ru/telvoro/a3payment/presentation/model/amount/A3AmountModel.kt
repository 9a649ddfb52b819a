/*
 * Immutable data behind the amount screen's content: selectable accounts, the entered amount and
 * its helper text, the destination chip, form data and limits that load separately, plus editing,
 * completion and blocking flags.
 */
package ru.telvoro.a3payment.presentation.model.amount

import java.math.BigDecimal
import ru.telvoro.a3payment.domain.entity.A3FormEntity
import ru.telvoro.a3payment.domain.entity.A3LimitsEntity
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * formEntity may be null, and isFormCompleted and isBlocking default to false when omitted.
 */
data class A3AmountModel(
    val accounts: List<Account>,
    val sourceAccountInitialPosition: Int,
    val destinationChipState: A3DestinationChipState,
    val formEntity: A3FormEntity?,
    val amount: BigDecimal,
    val amountHelperTextModel: AmountHelperTextModel,
    val limits: SimpleLce<A3LimitsEntity>,
    val isAmountEditable: Boolean,
    val isFormCompleted: Boolean = false,
    val isBlocking: Boolean = false
)
