/*
 * Bundles a user model with its amount limits so the pair can travel either as a Parcel or as
 * serialized data.
 */
package ru.telvoro.cytelix.presentation.model.conditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

/**
 * Both annotations need every field type to be parcelable and serializable as well.
 */
@Parcelize
@Serializable
data class CurrentConditionsParams(
    val cyteLixUserModel: CyteLixUserModel,
    val amountLimits: List<AmountLimitEntity>
) : Parcelable
