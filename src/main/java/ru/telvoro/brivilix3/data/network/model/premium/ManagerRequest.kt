/*
 * Serializes a user identifier into a request body under the JSON key public_user_id.
 */
package ru.telvoro.brivilix3.data.network.model.premium

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ManagerRequest(
    @SerialName("public_user_id")
    val userId: String,
)
