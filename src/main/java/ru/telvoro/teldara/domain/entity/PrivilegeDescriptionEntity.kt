/*
 * Holds a privilege's required title and optional subtitle, text and bullets.
 */
package ru.telvoro.teldara.domain.entity

import kotlinx.serialization.Serializable

/**
 * Compiles only if BulletEntity is also kotlinx-serializable.
 */
@Serializable
data class PrivilegeDescriptionEntity(
    val title: String,
    val subtitle: String?,
    val text: String?,
    val bulletList: List<BulletEntity>?,
) : java.io.Serializable
