/*
 * Serializable limits for one agreement, with its balance and order types; the agreement is read
 * and written under the key agreementDto.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.AgreementEntity
import ru.telvoro.elrarix.domain.entity.CurrencyAmountEntity

@Serializable
data class LimitsEntity(
	@SerialName("agreementDto")
	val agreement: AgreementEntity,
	val balance: CurrencyAmountEntity,
	val orderTypesInfo: List<OrderTypeEntity>
) {
	/**
	 * Recomputed from the data-class hash on each read, so equal contents give equal ids; it has
	 * no backing field, so it is never serialized.
	 */
	val id: Long
		get() = hashCode().toLong()
}
