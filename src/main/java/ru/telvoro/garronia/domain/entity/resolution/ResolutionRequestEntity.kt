/*
 * Carries a list of payment confirmation decisions that can go in Android bundles as Parcelable
 * and through kotlinx.serialization.
 */
package ru.telvoro.garronia.domain.entity.resolution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ResolutionRequestEntity(
    val resolutions: List<Resolution>
) : Parcelable {

    /**
     * Each entry pairs one paymentId with its confirmation flag.
     */
    @Parcelize
    @Serializable
    data class Resolution(
        val paymentId: String,
        val isConfirmed: Boolean
    ) : Parcelable
}
