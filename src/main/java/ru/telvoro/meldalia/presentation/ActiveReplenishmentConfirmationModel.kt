/*
 * Holds immutable, parcelable title, subtitle, id and type of a replenishment for activation
 * confirmation, so it can travel through Android Parcel-based arguments.
 */
package ru.telvoro.meldalia.presentation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.meldalia.domain.entity.ReplenishmentType

@Immutable
@Parcelize
data class ActiveReplenishmentConfirmationModel(
    val title: String,
    val subtitle: String,
    val replenishmentId: Long,
    val replenishmentType: ReplenishmentType
) : Parcelable {

    /**
     * Used when no id is at hand: replenishmentId is set to 0, so such a model cannot be told
     * apart from one built with id 0.
     */
    constructor(
        title: String,
        subtitle: String,
        replenishmentType: ReplenishmentType
    ) : this(
        title = title,
        subtitle = subtitle,
        replenishmentId = 0,
        replenishmentType = replenishmentType
    )
}
