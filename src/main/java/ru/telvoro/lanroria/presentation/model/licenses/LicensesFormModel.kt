/*
 * Immutable license form state: five validated text fields, an indefinite-term flag and the source
 * license. The secondary constructor fills it from a license entity, and FieldType caps input
 * lengths.
 */
package ru.telvoro.lanroria.presentation.model.licenses

import app.capture.dotted
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.infrastructure.ValidatableField

data class LicensesFormModel(
    val activities: ValidatableField<String> = ValidatableField(""),
    val issueAuthority: ValidatableField<String> = ValidatableField(""),
    val number: ValidatableField<String> = ValidatableField(""),
    val issueDate: ValidatableField<String> = ValidatableField(""),
    val indefinitely: Boolean = false,
    val expirationDate: ValidatableField<String> = ValidatableField(""),
    val selectedLicense: FullFormEntity.Organization.Licenses? = null
) {
    /**
     * Only the five validated fields count; indefinitely and selectedLicense are not checked.
     */
    val hasErrors: Boolean
        get() = listOf(
            activities.hasError,
            issueAuthority.hasError,
            number.hasError,
            issueDate.hasError,
            expirationDate.hasError
        ).any { it }

    /**
     * Form fields and their maximum input length.
     * @param maxLength is the maximum length of the field
     */
    enum class FieldType(val maxLength: Int = 0) {
        ACTIVITIES(maxLength = 2000),
        ISSUE_AUTHORITY(maxLength = 255),
        NUMBER(maxLength = 50),
        /**
         * The two dates and the flag keep the default maxLength of 0.
         */
        ISSUE_DATE,
        INDEFINITELY,
        EXPIRATION_DATE
    }

    /**
     * A null source gives all-empty fields and false; dates pass through dotted() and stay empty
     * when absent. selectedLicense is kept only for a non-empty number, so a license whose number
     * is "" or null gives null.
     */
    constructor(from: FullFormEntity.Organization.Licenses?) : this(
        activities = ValidatableField(from?.activities ?: ""),
        issueAuthority = ValidatableField(from?.issueAuthority ?: ""),
        number = ValidatableField(from?.number ?: ""),
        issueDate = ValidatableField(from?.issueDate?.dotted() ?: ""),
        indefinitely = from?.indefinitely ?: false,
        expirationDate = ValidatableField(from?.expirationDate?.dotted() ?: ""),
        selectedLicense = if (from?.number.isNullOrEmpty().not()) from else null
    )
}
