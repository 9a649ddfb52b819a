/*
 * Wraps one required CreditCardEntity so card details parcel and serialize as a single object.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreditCardDetailsEntity(
    val card: CreditCardEntity
) : Parcelable
