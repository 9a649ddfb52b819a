/*
 * Holds the amount screen's content: accounts, the initial source index, the destination chip, an
 * optional form, and UI flags.
 */
package ru.telvoro.a2d.presentation.model.amount

import ru.telvoro.a2d.domain.entity.A2DFormEntity
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.businessmodel.account.Account

/**
 * formEntity may be null; the defaults describe an incomplete, non-blocking, editable form with
 * the button not loading.
 */
data class A2DAmountModel(
    val accounts: List<Account>,
    val sourceAccountInitialPosition: Int,
    val destinationChipState: A2DDestinationChipState,
    val formEntity: A2DFormEntity?,
    val isFormCompleted: Boolean = false,
    val isBlocking: Boolean = false,
    val isTransferBtnLoading: Boolean = false,
    val amountEditable: Boolean = true,
)
