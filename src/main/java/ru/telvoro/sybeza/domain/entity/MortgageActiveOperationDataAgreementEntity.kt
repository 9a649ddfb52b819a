/*
 * Serializable wrapper holding one required document string.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageActiveOperationDataAgreementEntity(
    val document: String,
)
