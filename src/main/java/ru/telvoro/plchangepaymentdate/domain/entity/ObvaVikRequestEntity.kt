package ru.telvoro.plchangepaymentdate.domain.entity

import kotlinx.serialization.Serializable

/**
 * Запрос на изменение даты платежа
 *
 * @property loanNumber номер кредита
 * @property chosenRepaymentDay выбранный день ежемесячного платежа
 */
@Serializable
data class ObvaVikRequestEntity(
    val loanNumber: String,
    val chosenRepaymentDay: Int
)
