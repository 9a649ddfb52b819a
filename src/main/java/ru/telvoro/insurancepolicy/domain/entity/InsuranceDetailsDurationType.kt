/*
 * Serializable insurance duration unit, written as lowercase "year" or "month".
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InsuranceDetailsDurationType {
    @SerialName("year")
    YEAR,

    @SerialName("month")
    MONTH,

    /**
     * Has no SerialName, so kotlinx serialization uses the constant name as written.
     */
    UNKNOWN
}
