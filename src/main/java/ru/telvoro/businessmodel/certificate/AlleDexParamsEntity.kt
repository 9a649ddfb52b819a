/*
 * Bundles a statement, a file model and two availability flags into one Parcelable value;
 * @Parcelize requires every property type to be parcelable itself.
 */
package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlleDexParamsEntity(
    val statement: StatementParamsEntity,
    val fileModel: FileModel,
    val isCourierAvailable: Boolean,
    val isPickupPointsAvailable: Boolean
) : Parcelable
