/*
 * Serializable, Parcelable response carrying a list of reasons, each an id with its text.
 */
package ru.telvoro.securebankmoneyblock.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WelviTroReasonResponseEntity(
    val reasons: List<WelviTroReasonEntity>,
) : Parcelable {

    /**
     * Also annotated so the outer list can be encoded and parcelled.
     */
    @Serializable
    @Parcelize
    data class WelviTroReasonEntity(
        val id: String,
        val text: String,
    ) : Parcelable

}
