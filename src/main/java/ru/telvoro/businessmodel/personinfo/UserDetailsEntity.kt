/*
 * Models a person's passport, address, contact and job data as a serializable wrapper holding one
 * nested details record and an email verification status.
 */
package ru.telvoro.businessmodel.personinfo

import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsEntity(
    val details: DetailsEntity
) {

    /**
     * Every field except categoryId and emailVerificationStatus accepts null;
     * emailVerificationStatus falls back to NONE when the decoded input omits it.
     */
    @Serializable
    data class DetailsEntity(
        val passportNumber: String?,
        val passportIssuerCode: String?,
        val passportIssueDate: String?,
        val legalAddress: String?,
        val categoryId: Int,
        val clientEndDate: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val passportIssuerName: String?,
        val mobilePhone: String?,
        val postalAddress: String?,
        val actualAddress: String?,
        val jobCompanyName: String?,
        val jobPositionName: String?,
        val employee: Boolean?,
        val emailVerificationStatus: EmailVerificationStatusEntity = EmailVerificationStatusEntity.NONE
    )

    /**
     * NONE is the value assumed for details that carry no status.
     */
    enum class EmailVerificationStatusEntity {
        UNVERIFIED,
        EXPIRED,
        VERIFIED,
        NONE
    }

}
