/*
 * Deserializes a user record keyed by user_id and user_type, with three optional nested data
 * blocks that decode to null when absent from the JSON.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserInfo(
    @SerialName("user_id")
    val userId: String,
    @SerialName("user_type")
    val userType: UserType,
    @SerialName("user_data")
    val userData: UserData? = null,
    @SerialName("private_user_data")
    val privateUserData: PrivateUserData? = null,
    @SerialName("public_user_data")
    val publicUserData: PublicUserData? = null,
)
