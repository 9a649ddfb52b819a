/*
 * Holds an industry's id and name as a kotlinx-serializable value; the defaults let decoding
 * succeed when either field is absent.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class IndustryEntity(
    val id: String = "",
    val name: String = ""
)
