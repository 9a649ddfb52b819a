/*
 * Checks a phone number string and returns a TextInputValueModel holding either an error string id
 * or null. The branches of the single when are tried in order, so the first match decides. Values
 * beginning with 7 or 372 never reach the international length check or the PhoneNumber parse
 * check.
 */
package app.personinfo.validator

import app.personinfo.PersonInfoStringIds
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.personinfo.presentation.model.TextInputValueModel
import ru.telvoro.personinfo.presentation.validator.PhoneValidator

/**
 * Class for validating phone number.
 *
 */
class PhoneValidatorImpl : PhoneValidator {

    /**
     * These bounds are checked only for 11-character values in the 7 or 372 branch, and a match
     * gives the landline error.
     */
    private val personalPhoneNumberRanges: List<LongRange> = listOf(
        74951300000..74951303299,
        74951303400..74951309999,
        74951360000..74951360927,
        74951360929..74951369999
    )

    /**
     * Validates phone number on correctness and returns model with error.
     *
     * @param value String phone to validate.
     */
    override fun validate(value: String): TextInputValueModel {
        return when {
            value.isEmpty() -> TextInputValueModel(
                formatValue = value,
                error = PersonInfoStringIds.personinfo_phone_error_empty
            )

            // The two leading zeros are dropped and the rest is accepted as it is, so "0044" gives
            // "44" with no error.
            value.startsWith("00") -> TextInputValueModel(
                formatValue = value.substring(2),
                error = null
            )

            value.startsWith("7") || value.startsWith(
                "372") -> TextInputValueModel(
                formatValue = value,
                error =
                when {
                    value.startsWith("749510") -> PersonInfoStringIds.phone_error_landline_number
                    value.length == 11 && personalPhoneNumberRanges.any {
                        value.toLong() in it
                    } -> PersonInfoStringIds.phone_error_landline_number
                    // This is reached only when both landline tests fail, so "7495", with 4
                    // characters, gives the Russian length error.
                    value.length < 11 -> PersonInfoStringIds.phone_error_length_rus
                    else -> null
                }
            )

            // The bounds are inclusive, so values of exactly 10 or 15 characters pass this step.
            value.length !in 10..15 -> TextInputValueModel(
                formatValue = value,
                error = PersonInfoStringIds.personinfo_phone_error_length_international
            )

            PhoneNumber.parseOrNull(value) == null -> TextInputValueModel(
                formatValue = value,
                error = PersonInfoStringIds.personinfo_phone_error_correctness_international
            )

            else -> TextInputValueModel(
                formatValue = value,
                error = null
            )
        }
    }
}
