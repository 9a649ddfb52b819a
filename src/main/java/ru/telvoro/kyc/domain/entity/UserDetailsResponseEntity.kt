/*
 * Serializable wrapper that nests one UserDetailsEntity under the key details.
 */
package ru.telvoro.kyc.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsResponseEntity(
    val details: UserDetailsEntity
)
