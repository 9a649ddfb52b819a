/*
 * Serializable commission fee with every field nullable; the BigDecimal amount needs a contextual
 * serializer registered at runtime.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class CommissionFeeEntity(
	val label: String?,
	@Contextual
	val amount: BigDecimal?,
	val currency: Currency?,
	val description: String?
)
