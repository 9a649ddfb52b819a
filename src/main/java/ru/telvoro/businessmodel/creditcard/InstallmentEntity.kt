/*
 * Carries one installment's dates, amounts, period, serial number and status, decodable through
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
@Parcelize
data class InstallmentEntity(

		val operationDate: String,
		val operationDescription: String,
		@Contextual val operationAmount: BigDecimal,
		@Contextual val outstandingAmount: BigDecimal,
		@Contextual val totalAmount: BigDecimal,
		@Contextual val debtAmount: BigDecimal?,
		val period: Int,
		val serno: Long,
		val status: InstallmentStatus,
		@SerialName(value = "instalmentId")
		val installmentId: String?

) : Parcelable
