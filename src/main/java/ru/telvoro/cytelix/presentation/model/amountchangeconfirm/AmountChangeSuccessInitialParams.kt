/*
 * Holds the inputs for the amount-change result screen, which can be passed as a Parcelable or
 * serialized with kotlinx serialization.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.cytelix.domain.entity.AmountEntity

@Parcelize
@Serializable
data class AmountChangeSuccessInitialParams(
    val isChangeAccepted: Boolean,
    val isDefender: Boolean,
    val name: String,
    val amount: AmountEntity
) : Parcelable
