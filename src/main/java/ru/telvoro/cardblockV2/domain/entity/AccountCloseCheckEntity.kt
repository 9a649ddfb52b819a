/*
 * Serializable close-check result; code and value may be null, but retention must be present.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class AccountCloseCheckEntity(
    val code: String?,
    val value: String?,
    val retention: Retention,
)
