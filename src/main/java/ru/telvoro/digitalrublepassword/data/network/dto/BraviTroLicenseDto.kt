/*
 * Serializable wrapper around the license string that getLicense returns.
 */
package ru.telvoro.digitalrublepassword.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroLicenseDto(val license: String)
