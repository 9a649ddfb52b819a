/*
 * Immutable parcelable value carrying the inputs for creating an operation: amount, receiver
 * client and wallet, and nullable timing fields.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class CreateSETOperationInfoEntity(
    val fiId: String,
    val rordId: String,
    val customerId: String,
    val operationType: SETOperationType,
    val id: String,
    val amount: BigDecimal,
    val oneTimeDate: Long?,
    val dayOfMonth: String?,
    val endOfMonth: Boolean?,
    val receiverClientId: String,
    val receiverWalletId: String
) : Parcelable
