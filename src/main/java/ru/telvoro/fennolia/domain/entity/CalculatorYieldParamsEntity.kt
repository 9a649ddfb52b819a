/*
 * Carries yield calculation inputs: class code, instrument code, and a BigDecimal amount that
 * needs a contextually registered serializer.
 */
package ru.telvoro.fennolia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CalculatorYieldParamsEntity(
    val classCode: String,
    val instrumentCode: String,
    @Contextual
    val amount: BigDecimal
)
