/*
 * Serializable validation result whose only field, errorDescription, is a nullable error text.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpResponse(val errorDescription: String?)
