/*
 * Checks a client's personal and passport data and reports which fields fail.
 * getClientParamsToChange runs each field through its own private check and collects a string key
 * for every failure, so callers get a list of fields to correct. An empty list means all checks
 * passed.
 */
package ru.telvoro.teldedex.presentation.model

import dates.toServerDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PersonalDataValidator {

    private val forbiddenChars: Array<Char> =
        arrayOf('-', ' ')

    /**
     * The whole name must match: only Cyrillic letters, space and hyphen are allowed.
     */
    private val pattern = Regex("[а-яА-ЯёЁ -]+")

    private val serverDateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    private val regexpDate: Regex =
        Regex("^([12]\\d{3})\\-(0[1-9]|1[0-2])\\-(0[1-9]|[1-2][0-9]|31(?!(?:0[2469]|11))|30(?!02))$")

    /**
     * A name passes when it is non-empty and matches the pattern. It must also not start or end
     * with a hyphen or space, and must not have two identical such characters in a row:
     * "Анна-Мария" passes, while "-Анна" and "Анна  Мария" fail.
     */
    private fun isNameValid(name: String?): Boolean {
        if (name.isNullOrEmpty()) {
            return false
        }
        if (name.matches(pattern)) {
            if (name.length == 1) {
                return !forbiddenChars.contains(name[0])
            }
            for (startChar in forbiddenChars) {
                if (name.startsWith(startChar) || name.endsWith(startChar)) {
                    return false
                }
            }
            // Dropping the first character shifts indexes by one, so index i here points at the
            // previous character name[i].
            name.asIterable().drop(1).forEachIndexed { indexOfPrevChar, currentChar ->
                if (currentChar == name[indexOfPrevChar] && forbiddenChars.contains(currentChar)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Exact length comparison; a null code gives false because null never equals the constant.
     */
    private fun isPassportCodeValid(passportCode: String?): Boolean {
        return passportCode?.length == PASSPORT_ISSUER_CODE_LENGTH
    }

    private fun isPassportIssuerDateValid(passportIssuerDate: String?): Boolean {
        return try {
            // A null input, a failed conversion, a regex mismatch or a date that is not before now
            // all end in false.
            passportIssuerDate
                .toServerDate()
                ?.takeIf(regexpDate::matches)
                ?.let(serverDateFormat::parse)
                ?.before(Date())
                ?: false
        } catch (e: ParseException) {
            false
        }
    }

    private fun isPassportNumberValid(passportNumber: String?): Boolean {
        return passportNumber?.length == PASSPORT_NUMBER_LENGTH
    }

    /**
     * Keys are added in a fixed order. The issue place and phone are only checked for null, while
     * the address is checked for both null and empty.
     */
    fun getClientParamsToChange(client: ClientDataModel): List<String> {
        return mutableListOf<String>().apply {
            if (!isNameValid(client.firstName)) {
                add("field_first_name")
            }
            if (!isNameValid(client.secondName)) {
                add("field_last_name")
            }
            if (!isPassportNumberValid(client.passportNumber)) {
                add("field_passport_serial_number")
            }
            if (client.passportIssuerPlace == null) {
                add("field_passport_issuer")
            }
            if (!isPassportIssuerDateValid(client.passportIssueDate)) {
                add("field_passport_issue_date")
            }
            if (!isPassportCodeValid(client.passportIssuerCode)) {
                add("field_passport_issue_code")
            }
            if (client.contactPhone == null) {
                add("field_mobile_phone")
            }
            if (client.initialAddress.isNullOrEmpty()) {
                add("field_permanent_address")
            }
        }
    }

    companion object {

        private const val PASSPORT_NUMBER_LENGTH = 10

        private const val PASSPORT_ISSUER_CODE_LENGTH = 6
    }
}
