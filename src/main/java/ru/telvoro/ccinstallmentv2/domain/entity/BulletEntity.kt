/*
 * Serializable bullet that pairs an image string with its text.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class BulletEntity(
    val image: String,
    val text: String,
)
