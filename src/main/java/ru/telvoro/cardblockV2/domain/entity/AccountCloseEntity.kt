/*
 * Serializable account-close result with one required, non-null cba string.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class AccountCloseEntity(
    val cba: String
)
