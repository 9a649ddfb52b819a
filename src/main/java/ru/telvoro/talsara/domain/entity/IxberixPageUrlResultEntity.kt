/*
 * Serializable result that pairs an integer permission id with a page URL.
 */
package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class IxberixPageUrlResultEntity(
    val permissionId: Int,
    val url: String
)
