package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class FullFormEntity(): Parcelable {
	/**
	 * All fields default to null, so missing keys still decode.
	 */
	@Parcelize
	@Serializable
	data class CrmData(
		val counterparties: List<Counterparties>? = null,
		val annualTurnover: AnnualTurnoverEnum? = null,
		val accountTransactions: List<AccountTransactions>? = null,
		val belnoMex: List<BelnoMexEnum>? = null,
		val crs: Crs? = null,
	): Parcelable {
		/**
		 * Encoded by constant name, so renaming a constant changes the serialized form.
		 */
		enum class AnnualTurnoverEnum {
			MICRO,
			SMALL,
		}
	}
}
