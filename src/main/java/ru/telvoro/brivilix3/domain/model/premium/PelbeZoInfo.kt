/*
 * Bundles three optional manager contacts with an unavailability message and a status, defaulting
 * to CURRENT, into a Parcelable value that Android components can pass between each other.
 */
package ru.telvoro.brivilix3.domain.model.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PelbeZoInfo(
    val manager: Manager? = null,
    val backupManager: Manager? = null,
    val parentManager: Manager? = null,
    val msgUnavail: String? = null,
    val managerStatus: PelbeZoStatusType = PelbeZoStatusType.CURRENT
) : Parcelable {
    @Parcelize
    data class Manager(
        val lastName: String = "",
        val firstName: String = "",
        val middleName: String? = null,
        val phone: String = "",
        val email: String = "",
        val photoUrl: String? = null,
    ) : Parcelable {
        /**
         * Both names are computed once at construction and are not parcelled themselves, so they
         * are rebuilt from the name fields; for example, "Ivan" and "Petrov" give "Ivan Petrov".
         */
        val displayName: String = "$firstName $lastName".trim()
        /**
         * With a null middleName, "Petrov Ivan " trims to "Petrov Ivan".
         */
        val fullName: String = "$lastName $firstName ${middleName.orEmpty()}".trim()
    }
}
