/*
 * Request body holding a single integer, serialized under the key application_id instead of the
 * property name.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UnauthorizedLoginRequest(
    @SerialName("application_id")
    val application: Int
)
