/*
 * Serializable close-status result whose code and value are both nullable strings.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class AccountCloseStatusEntity(
    val code: String?,
    val value: String?
)
