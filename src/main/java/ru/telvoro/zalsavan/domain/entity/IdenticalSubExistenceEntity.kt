/*
 * Serializable existence result; accountCb and token default to null when they are absent from the
 * input.
 */
package ru.telvoro.zalsavan.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class IdenticalSubExistenceEntity(
    val isExist: Boolean,
    val accountCb: String? = null,
    val token: String? = null,
)
