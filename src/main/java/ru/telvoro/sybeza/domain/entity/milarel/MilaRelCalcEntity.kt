package ru.telvoro.sybeza.domain.entity.milarel

/**
 * Сущность, содержащая данные по расчету кредитных условий
 * [monthlyPayment] - платеж в месяц
 * [creditAmount] - сумма кредита
 * [rate] - ставка нужная
 * [psk] - полная стоимость кредита
 * [useBaseRate] - нужно ли использовать базовую ставку
 */
data class MilaRelCalcEntity(
    val rate: Double? = null,
    val psk: String? = null,
    val creditAmount: Long = 0,
    val monthlyPayment: Long = 0,
    val insuranceYearlyPayment: Long = 0,
    val useBaseRate: Boolean = true
)
