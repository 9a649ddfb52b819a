/*
 * Defines client application statuses as two enums under one sealed type, so a request state or an
 * agreement state can be serialized and parcelled.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface ClientApplicationStatus : Parcelable {

    @Serializable
    @Parcelize
    enum class Request : ClientApplicationStatus {
        INIT, UPDATE
    }

    @Serializable
    @Parcelize
    enum class Agreement : ClientApplicationStatus {
        ACTIVE, OPERATION_ON_VERIFICATION, ON_DELETION
    }
}
