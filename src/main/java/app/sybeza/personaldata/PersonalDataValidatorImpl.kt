/*
 * Validates personal-data inputs and returns a copy of each field or MiteBex item carrying an
 * error string resource id, or null when the input is valid. The two public entry points send
 * matching field types and ids to the same private checks for names, birth place and birth date.
 * Required fields go through validateNotBlank first, and through the elvis operator its error
 * takes precedence. Previous-name fields are checked only for co-borrowers.
 */
package app.sybeza.personaldata

import app.datetime.DateFormats
import app.textdrawable.TextPatterns
import app.validation.text.TextValidator
import sybeza.resources.R
import java.time.LocalDate
import java.time.Period
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.common.PhoneFieldValue
import ru.telvoro.sybeza.presentation.viewmodel.personaldata.PersonalDataValidator

class PersonalDataValidatorImpl(
    private val commonValidator: TextValidator
) : PersonalDataValidator {

    /**
     * Matches runs of Cyrillic letters joined by single spaces, hyphens or dots, with an optional
     * final dot. "Анна-Мария" passes, while "Анна--Мария" and Latin letters fail.
     */
    private val nameRegex = Regex("^[а-яёА-ЯЁ]+(( |-|\\.)?[а-яёА-ЯЁ]+)*\\.?$")
    private val textRegex = Regex("[XVINxviА-Яа-яЁё0-9,.;:\"'*_\\-()/|№«» ]{2,250}")

    override fun validateField(
        fieldType: PersonalDataFieldType,
        field: PersonalDataFieldValue,
        isCoBorrower: Boolean
    ): PersonalDataFieldValue {
        val text = field.text
        val error = when (fieldType) {
            PersonalDataFieldType.NAME, PersonalDataFieldType.SURNAME -> commonValidator.validateNotBlank(text) ?: validateName(text)
            // The patronymic is optional, because validateName accepts empty text.
            PersonalDataFieldType.PATRONYMIC -> validateName(text)
            PersonalDataFieldType.FIRST_NAME_PREVIOUS, PersonalDataFieldType.LAST_NAME_PREVIOUS -> {
                // For a main borrower any previous-name value passes, including blank text.
                if (!isCoBorrower) {
                    null
                } else {
                    commonValidator.validateNotBlank(text) ?: validateName(text)
                }
            }

            PersonalDataFieldType.PATRONYMIC_PREVIOUS -> {
                if (!isCoBorrower) {
                    null
                } else {
                    validateName(text)
                }
            }

            PersonalDataFieldType.PHONE -> {
                // The field must be a PhoneFieldValue. Text that is present but has no parsed
                // phoneNumber still gets the please-fill error.
                field as PhoneFieldValue
                commonValidator.validateNotBlank(field.text)
                    ?: (R.string.sybeza_common_please_fill_error_text.takeIf { field.phoneNumber == null })
            }

            // Email is optional, so empty text passes, and any other text must fully match
            // TextPatterns.pattern.
            PersonalDataFieldType.EMAIL -> if (TextPatterns.pattern.matcher(text).matches() || text.isEmpty()) {
                null
            } else {
                R.string.sybeza_common_wrong_format_text
            }

            PersonalDataFieldType.BIRTH_PLACE -> validateBirthPlace(text)

            PersonalDataFieldType.BIRTH_DATE -> validateBirthDate(text)
        }
        return field.withError(error)
    }

    override fun validateMiteBexItem(
        model: MiteBexItemModel,
        isCoBorrower: Boolean
    ): MiteBexItemModel {
        // Models that are not Item are checked as empty text, except phone_id, which reads the
        // Phone subtype below.
        val text = (model as? MiteBexItemModel.Item)?.value ?: ""
        val error = when (model.id) {
            "name_id", "surname_id" -> {
                commonValidator.validateNotBlank(text)
                    ?: validateName(text)
            }

            "birth_date_id" -> validateBirthDate(text)
            "birth_place_id" -> validateBirthPlace(text)
            "patronymic_id" -> validateName(text)
            "patronymic_previous_id" -> {
                if (!isCoBorrower) {
                    null
                } else {
                    validateName(text)
                }
            }

            "first_name_previous_id", "last_name_previous_id" -> {

                if (!isCoBorrower) {
                    null
                } else {
                    commonValidator.validateNotBlank(text)
                        ?: validateName(text)
                }
            }
            "phone_id" -> {
                model as MiteBexItemModel.Phone
                // Builds a PhoneFieldValue so this branch follows the same rule as the PHONE
                // branch of validateField.
                val field: PhoneFieldValue = PhoneFieldValue(
                    text = model.value,
                    errorResId = model.errorResId,
                    phoneNumber = model.phoneNumber
                )
                commonValidator.validateNotBlank(field.text)
                    ?: (R.string.sybeza_common_please_fill_error_text.takeIf { field.phoneNumber == null })
            }

            else -> null
        }
        // Unknown ids get a null error, which clears any earlier error on the model.
        return model.withError(error)
    }

    private fun validateBirthDate(text: String): Int? {
        val textEmptyError = commonValidator.validateNotBlank(text)
        if (textEmptyError != null) return textEmptyError
        return try {
            // Any parse failure, including a date the dotted format rejects, lands in the catch
            // block and gives the format error.
            val parsedDate = LocalDate.parse(text.trim(), DateFormats.dottedDateFormat)
            val age = Period.between(parsedDate, LocalDate.now()).years
            when {
                parsedDate.isAfter(LocalDate.now()) -> R.string.sybeza_personal_data_error_date_from_future
                // Runs after the future-date check, and rejects text shorter than 10 characters
                // even when it parsed.
                text.length < 10 -> R.string.sybeza_common_incorrect_date_format_error
                // Only full ages from 21 to 61 pass: a person whose 62nd birthday is today gets
                // the age error, while one who turned 21 today passes.
                age >= 62 || age < 21 -> R.string.sybeza_personal_data_error_incorrect_age
                else -> null
            }
        } catch (e: Exception) {
            R.string.sybeza_common_incorrect_date_format_error
        }
    }

    private fun validateBirthPlace(text: String): Int? {
        val textEmptyError = commonValidator.validateNotBlank(text)
        if (textEmptyError != null) return textEmptyError
        // Matching uses the trimmed text, so surrounding spaces do not count toward the 2 to 250
        // length.
        val normalizedText = text.trim()
        return when {
            textRegex.matches(normalizedText) -> null
            else -> R.string.sybeza_personal_data_error_incorrect_input
        }
    }

    private fun validateName(text: String): Int? {
        // The text is not trimmed, so a leading or trailing space makes a non-empty name fail.
        return if (nameRegex.matches(text) || text.isEmpty()) {
            null
        } else {
            R.string.sybeza_personal_data_error_incorrect_input
        }
    }
}
