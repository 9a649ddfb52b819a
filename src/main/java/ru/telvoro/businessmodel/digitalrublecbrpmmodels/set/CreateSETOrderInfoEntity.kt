/*
 * Immutable parcelable value holding the inputs for creating an order: recipient type and id,
 * amount, purpose, name and nullable timing fields.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity

/**
 * Data class equality and copy cover all eleven properties.
 */
@Parcelize
data class CreateSETOrderInfoEntity(
    val fiId: String,

    val rordId: String,

    val customerId: String,
    val recipientType: RecipientTypeEntity,
    val recipientId: String,
    val amount: BigDecimal,
    val purpose: String,
    val name: String,
    val oneTimeDate: Long?,
    val dayOfMonth: String?,
    val endOfMonth: Boolean?
) : Parcelable
