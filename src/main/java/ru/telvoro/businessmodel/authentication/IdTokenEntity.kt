package ru.telvoro.businessmodel.authentication

/**
 * Sealed, so a when over it can be exhaustive without an else branch; each new subtype must then
 * be handled in every such when.
 */
sealed interface IdTokenEntity {

    /**
     * Every field is nullable, so any claim may be absent; data class equality compares all of
     * them, identifiers included.
     */
    data class Customer(
        val name: String?,

        val username: String?,

        /** First name */
        val givenName: String?,

        /** Middle name */
        val middleName: String?,

        /** Last name */
        val familyName: String?,

        /** User gender */
        val gender: String?,

        /** User date of birth */
        val birthdate: String?,

        /** User email */
        val email: String?,

        /** User phone number */
        val phoneNumber: String?,

        /** User INN */
        val inn: String?,

        /** Place of birth */
        val birthPlace: String?,

        /** Legal address */
        val legalAddress: String?,

        /** Actual address */
        val actualAddress: String?,

        /** Passport series and number */
        val passportNumber: String?,

        /** Name of passport issuing authority */
        val passportIssuerName: String?,

        /** Code of passport issuing authority */
        val passportIssuerCode: String?,

        /** Date when passport was issued */
        val passportIssueDate: String?,

        /** Branch identifier */
        val branchId: Int?,

        /** Category identifier */
        val categoryId: Int?,

        /** Segment identifier */
        val segmentId: Int?,

        /** Region identifier */
        val regionId: Int?,

        /** Resident flag */
        val resident: Boolean?,

        /** Compliance flag */
        val compliance: Boolean?,

        /** Employee flag */
        val employee: Boolean?,

        val sid: String?,

        val aid: String?
    ) : IdTokenEntity

    /**
     * Both fields are required here, unlike the all-nullable Customer.
     */
    data class User(
        val isBiometric: Boolean,
        val phone: String
    ) : IdTokenEntity

    data class Guest(
        val phone: String
    ) : IdTokenEntity

}
