/*
 * Reply returned by the asset save, create and delete calls, holding one message.
 */
package ru.telvoro.solsalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SuccessAssetChangedEntity(val message: String = ""
)
