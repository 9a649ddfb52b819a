/*
 * Holds one person's name, passport, address, contact and job details, plus a numeric category id,
 * in a form that kotlinx.serialization can encode and decode; dates are kept as plain strings, not
 * parsed.
 */
package ru.telvoro.kyc.domain.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings each key must be present when
 * decoding, though its value may be null.
 */
@Serializable
data class UserDetailsEntity(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val passportNumber: String?,
    val passportIssuerName: String?,
    val passportIssuerCode: String?,
    val passportIssueDate: String?,
    val legalAddress: String?,
    val categoryId: Int?,
    val clientEndDate: String?,

    val email: String?,
    val emailVerificationStatus: String?,
    val mobilePhone: String?,
    val postalAddress: String?,
    val actualAddress: String?,
    val jobCompanyName: String?,
    val jobPositionName: String?
)
