/*
 * Payment record with installments that kotlinx.serialization can serialize and Android can pass
 * as a Parcelable; every field has a default, so it can be built empty. Helpers report whether
 * installments exist and whether CLMS_TX data is complete.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NortaRenInfoEntity(
	val payment: Payment = Payment(),
	val statementDate: String = "",
	val counter: Int = -1,
	val originSystem: OriginSystem = OriginSystem.UNDEFINED,
	val activeInstalments: List<InstallmentEntity> = emptyList()
) : Parcelable {

	fun hasInstallments(): Boolean = activeInstalments.isNotEmpty()

	// Installments from CLMS_TX must all carry an installment id
	fun isOriginSystemDataConsistent(): Boolean {
		// Any other origin, including UNDEFINED, passes unchecked, and an empty list passes
		// because all() is true on empty input.
		return when (isTxInstallment) {
			true -> activeInstalments.all { it.installmentId != null }
			else -> true
		}
	}

	val isTxInstallment: Boolean
		get() = originSystem == OriginSystem.CLMS_TX
}
