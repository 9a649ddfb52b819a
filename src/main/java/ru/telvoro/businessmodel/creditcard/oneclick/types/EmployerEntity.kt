/*
 * Serializable employer record; when decoding, only inn may be left out, and it is then null.
 */
package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

@Serializable
data class EmployerEntity (
    val name: String,
    val inn: String? = null,
    val opfCode: String,
    val opfShort: String,
    val companySize: String,
    val activityArea: String
)
