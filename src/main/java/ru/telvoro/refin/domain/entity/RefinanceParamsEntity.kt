package ru.telvoro.refin.domain.entity

import java.math.BigDecimal

/**
 * @param loanApplicationId идентификатор заявки на рефинансирование.
 * @param netSum сумма на руки.
 * @param period срок.
 * @param insurance включена ли страховка.
 * @param optionPackId пакет опций.
 * @param loans список идентификаторов кредитов, которые нужно рефинансировать.
 */
public data class RefinanceParamsEntity(
    val loanApplicationId: String,
    val netSum: BigDecimal?,
    val period: Int?,
    val insurance: Boolean,
    val optionPackId: String?,
    val loans: List<String>?,
)
