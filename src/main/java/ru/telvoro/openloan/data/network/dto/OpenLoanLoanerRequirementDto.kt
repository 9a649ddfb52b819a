/*
 * Serializable record holding one requirement's description text, which may be null.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenLoanLoanerRequirementDto(
    val description: String?
)
