/*
 * Loan kinds for kotlinx serialization, with lowercase serialized names for two of them.
 */
package ru.telvoro.loanrepayment.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoanTypeEntity {
    @SerialName("ml")
    ML,

    @SerialName("pl")
    PL,

    /**
     * Has no SerialName, so it is serialized under its own name.
     */
    OTHER,
}
