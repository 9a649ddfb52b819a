/*
 * Bundles a user model, an amount entity and a requireChangeAmount flag into one value.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

/**
 * Both annotations need CyteLixUserModel and AmountEntity to be parcelable and serializable as
 * well.
 */
@Parcelize
@Serializable
data class BrisaFenChangeParams(
    val cyteLixUserModel: CyteLixUserModel,
    val amountEntity: AmountEntity,
    val requireChangeAmount: Boolean
) : Parcelable
