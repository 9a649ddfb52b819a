/*
 * Serializable single boolean flag, read from and written to the JSON key is_show instead of
 * isShow.
 */
package ru.telvoro.melriren.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MelriRenShowEntity(
    @SerialName("is_show") val isShow: Boolean
)
