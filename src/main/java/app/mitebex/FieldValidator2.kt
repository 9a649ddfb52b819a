/*
 * Decides whether typed text may be stored for a form field. Name fields are sanitized and capped
 * at 50 characters, and other known fields get their own caps. Unknown ids pass through unchanged
 * with no cap.
 */
package app.mitebex

import app.connection.StringUtils

internal object FieldValidator {

    // Returns the value to store for the field, or null when it is longer than the field allows
    fun validateField(fieldId: String, value: String): String? {
        var result = value
        val limit = when (fieldId) {
            "surname_id",
            "name_id",
            "patronymic_id" -> {
                result = StringUtils.sanitize(value)
                50
            }

            "birth_place_id" -> 250
            "issued_by_id" -> 500
            "registration_address_id",
            "actual_address_id" -> 127

            "first_name_previous_id",
            "last_name_previous_id",
            "patronymic_previous_id" -> {
                result = StringUtils.sanitize(value)
                50
            }

            else -> return value
        }

        // The cap is checked on the trimmed text, but the untrimmed result is returned, so 50
        // letters plus a trailing space passes and keeps the space.
        if (result.trim().length <= limit) {
            return result
        } else {
            return null
        }
    }
}
