/*
 * Holds five string identifiers that are always serialized together as one record.
 */
package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding fails when any of them is missing.
 */
@Serializable
data class BraviTroAccountIds(
    val rordId: String,
    val fiId: String,
    val fiWalletid: String,
    val intermediaryId: String,
    val bic: String,
)
