/*
 * Lists the two client application kinds as an enum that is both serializable and parcelable.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ClientApplicationType : Parcelable {
    DEFENDER, PROTECTED
}
