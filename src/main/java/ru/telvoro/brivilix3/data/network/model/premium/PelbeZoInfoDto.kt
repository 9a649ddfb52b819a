/*
 * Models a set of manager contacts (primary, backup and parent), an unavailability message and a
 * status, which are decoded through kotlinx.serialization and passed between Android components as
 * parcels.
 */
package ru.telvoro.brivilix3.data.network.model.premium

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoStatusType

/**
 * Every property has a default, so keys missing from the JSON still decode, with managerStatus set
 * to CURRENT.
 */
@Serializable
@Parcelize
data class PelbeZoInfoDto(
    val manager: ManagerDto? = null,
    val backupManager: ManagerDto? = null,
    val parentManager: ManagerDto? = null,
    val msgUnavail: String? = null,
    val managerStatus: PelbeZoStatusType = PelbeZoStatusType.CURRENT
) : Parcelable {

    /**
     * Missing name, phone or email keys decode as empty strings, and the JSON key "photo" fills
     * photoUrl.
     */
    @Serializable
    @Parcelize
    data class ManagerDto(
        val lastName: String = "",
        val firstName: String = "",
        val middleName: String? = null,
        val phone: String = "",
        val email: String = "",
        @SerialName("photo")
        val photoUrl: String? = null
    ) : Parcelable {

        // Serialized, but not written to the parcel; recomputed from the name parts instead.
        @IgnoredOnParcel
        val displayName: String = "$firstName $lastName".trim()

        /**
         * Puts the last name before the first and the middle name last, so a null middle name
         * leaves "Ivanov Ivan " and trim reduces it to "Ivanov Ivan".
         */
        @IgnoredOnParcel
        val fullName: String = "$lastName $firstName ${middleName.orEmpty()}".trim()
    }
}
