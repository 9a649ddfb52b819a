/*
 * Holds a manager's contact data for serialization and parceling, and derives two name strings
 * from the name parts at construction.
 */
package ru.telvoro.pelbezo.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
@Parcelize
data class ManagerEntity(
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val phone: PhoneNumber,
    val email: String,
    val photo: String?,
) : Parcelable {
    /**
     * With a null middleName the string ends in a space that trim drops, so "A B " becomes "A B".
     */
    @IgnoredOnParcel
    val fullName: String = "$lastName $firstName ${middleName.orEmpty()}".trim()

    @IgnoredOnParcel
    val displayName: String = "$firstName $lastName".trim()
}
