/*
 * Describes a user's public profile decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys such as mobile_phone and category_id onto Kotlin properties.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON takes its default empty string or 0, but an explicit JSON null still
 * decodes to null, so readers must handle both.
 */
@Serializable
class PublicUserMeta constructor(
    @SerialName("first_name")
    val firstName: String? = "",
    @SerialName("last_name")
    val lastName: String? = "",
    @SerialName("patronymic")
    val patronymic: String? = "",
    @SerialName("username")
    val username: String? = "",
    @SerialName("avatar_url")
    val avatarUrl: String? = "",
    @SerialName("email")
    val email: String? = "",
    @SerialName("mobile_phone")
    val phone: String? = "",
    @SerialName("cnum")
    val cnum: String? = "",
    @SerialName("inn")
    val inn: String? = "",
    @SerialName("category_id")
    val category: Int? = 0
)
