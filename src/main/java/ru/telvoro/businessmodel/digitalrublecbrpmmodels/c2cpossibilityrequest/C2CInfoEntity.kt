/*
 * Groups sender, wallet, recipient, amount and purpose fields into one immutable Parcelable value.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2cpossibilityrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity
import java.math.BigDecimal

/**
 * Parcelize generates the Parcelable writing and reading for all eight constructor properties,
 * with amount kept as a BigDecimal.
 */
@Parcelize
data class C2CInfoEntity(
    val senderCustomerId: String,
    val senderCustomerWalletId: String,
    val fiId: String,
    val rordId: String,
    val recipientType: RecipientTypeEntity,
    val recipientId: String,
    val amount: BigDecimal,
    val purpose: String
): Parcelable
