/*
 * Carries a loan calculator's amount bounds and step; any field may be null when absent.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The Contextual BigDecimal fields need a BigDecimal serializer registered in the Json serializers
 * module.
 */
@Serializable
data class OpenLoanCalculatorAmountDto(
    @Contextual val max: BigDecimal?,
    @Contextual val min: BigDecimal?,
    val step: Int?
)
