package ru.telvoro.tellarex.domain.entity

import ru.telvoro.businessmodel.loan.OptionPacksModel
import java.math.BigDecimal

/**
 * Describes attributes of a proposition.
 *
 * @param sum Amount that borrower wants to receive.
 *
 * @param sumWithInsurance Sum with insurance.
 *
 * @param sumAmount Trust amount.
 *
 * @param term Loan term.
 *
 * @param monthlyPayment Monthly payment amount.
 *
 * @param rate Interest rate of the proposed loan.
 *
 * @param maxAmount Max amount of proposed loan.
 *
 * @param selectedOptionPack Selected option packs for proposed loan.
 */
data class VelleLinAttributes(
    val sum: BigDecimal,
    val sumWithInsurance: Long? = null,
    val sumAmount: Long? = null,
    val term: Int,
    val monthlyPayment: Double? = null,
    val rate: Double? = null,
    val maxAmount: BigDecimal,
    val selectedOptionPack: OptionPacksModel?,
)
