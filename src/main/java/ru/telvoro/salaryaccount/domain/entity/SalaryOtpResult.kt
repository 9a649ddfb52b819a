/*
 * Serializable OTP outcome holding an optional error description, which may be null.
 */
package ru.telvoro.salaryaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SalaryOtpResult(val errorDescription: String?)
