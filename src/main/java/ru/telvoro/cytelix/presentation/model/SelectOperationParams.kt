/*
 * Closed set of parameter variants for selecting an operation, each both kotlinx-serializable and
 * Android Parcelable so it can be encoded either way.
 */
package ru.telvoro.cytelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity

@Serializable
@Parcelize
sealed class SelectOperationParams : Parcelable {
    /**
     * Variant carrying the user, amount and chosen operation groups together.
     */
    @Serializable
    @Parcelize
    data class UpdateAgreement(
        val cyteLixUserModel: CyteLixUserModel,
        val amountEntity: AmountEntity,
        val selectedOperationGroupsEntity: SelectedOperationGroupsEntity
    ) : SelectOperationParams() {}

    /**
     * Variant with no data, so one shared instance serves every use.
     */
    @Serializable
    @Parcelize
    data object RequestProtection : SelectOperationParams()
}
