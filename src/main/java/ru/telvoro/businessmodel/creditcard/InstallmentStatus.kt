/*
 * Lists the installment status values, serialized under their constant names.
 */
package ru.telvoro.businessmodel.creditcard

import kotlinx.serialization.Serializable

@Serializable
enum class InstallmentStatus {
	NORM,
	PAID,
	ENDP,
}
