/*
 * Serializable holder for a single integer await value with no default.
 */
package ru.telvoro.bralelor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeEntity(
    val await: Int,
)
