package ru.telvoro.meldalia.domain.entity.regular

import kotlinx.serialization.Serializable

/**
 * brasavoUid becomes the serialized key, so keep its exact spelling and casing.
 */
@Serializable
data class BrasaVoDeactivateReplenishmentEntity (
    val brasavoUid: String
)
