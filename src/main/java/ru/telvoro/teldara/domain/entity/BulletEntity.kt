/*
 * Serializable bullet holding a single text, which has no default, so decoding fails without it.
 */
package ru.telvoro.teldara.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BulletEntity(
    val text: String
)
