/*
 * Holds recognized passport data as a kotlinx.serialization model, with the person's name and
 * identity document as nested serializable classes.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Residence address, previous name and identity document may be null; dates stay plain strings and
 * are never parsed here.
 */
@Serializable
data class PassportRecognitionInfoEntity(
    val nameRU: NameRuEntity,
    val birthPlace: String,
    val birthDate: String,
    val mobilePhone: String,
    val registrationAddress: String,
    val residenceAddress: String?,
    val residenceAddressMatchesRegistrationAddress: Boolean,
    val previousNameRU: NameRuEntity?,
    val identityDocument: IdentityDocumentEntity?,
) {
    @Serializable
    data class NameRuEntity(
        val lastName: String,
        val firstName: String,
        val middleName: String?,
    )

    @Serializable
    data class IdentityDocumentEntity(
        val type: DocumentType,
        val series: String,
        val number: String,
        val issueDate: String,
        val issuedBy: String,
        val subunitCode: String,
        val documentId: String,
    )

    /**
     * Constants have no serial names, so they serialize by constant name and renaming one changes
     * the expected value.
     */
    enum class DocumentType {
        RUPASSPORT,
        FPASSPORT;
    }

}
