/*
 * Validates a ClientModel in two separate groups. isPassportDataValid checks the lengths of the
 * passport number and issuer code, a non-null issue place and an issue date in the past.
 * isPersonalDataValid checks only the first and last names. Each public check joins private
 * per-field predicates with &&, so a null number, code, place, name or last name fails its group.
 * The date format and regexes are fields, built once and reused on each call.
 */
package ru.telvoro.sylefen.presentation.model

import dates.toServerDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

class ClientModelValidator {

    companion object {
        private const val PASSPORT_NUMBER_LENGTH = 10
        private const val PASSPORT_ISSUER_CODE_LENGTH = 6
    }

    private val forbiddenChars = arrayOf('-', ' ')
    private val pattern = Regex("[а-яА-ЯёЁ -]+")
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Accepts only yyyy-MM-dd text with a year starting with 1 or 2, a month of 01–12 and a day of
     * 01–31.
     */
    private val regexpDate =
        Regex("^([12]\\d{3})\\-(0[1-9]|1[0-2])\\-(0[1-9]|[1-2][0-9]|31(?!(?:0[2469]|11))|30(?!02))\$")

    /**
     * Allows only Cyrillic letters, spaces or hyphens, with no leading or trailing space or hyphen
     * and no doubled one; "Анна-Мария" passes, but "Анна--Мария" fails.
     */
    private fun isNameValid(name: String?): Boolean {
        if (name == null || !name.matches(pattern)) {
            return false
        }
        if (name.length == 1) {
            return name[0] !in forbiddenChars
        } else {
            for (char in forbiddenChars) {
                if (name.startsWith(char) || name.endsWith(char)) {
                    return false
                }
            }
            // two identical forbidden characters in a row are not allowed
            val letters = name.toCharArray()
            for (i in 1 until letters.size) {
                val letter = letters[i]
                // Only identical neighbours fail, so a space next to a hyphen still passes.
                if (letter == letters[i - 1] && letter in forbiddenChars) {
                    return false
                }
            }
        }
        return true
    }

    private fun isPassportNumberValid(passportNumber: String?): Boolean {
        return passportNumber?.length == PASSPORT_NUMBER_LENGTH
    }

    private fun isPassportCodeValid(passportCode: String?): Boolean {
        return passportCode?.length == PASSPORT_ISSUER_CODE_LENGTH
    }

    private fun isPassportIssuerDateValid(passportDate: String?): Boolean {
        return try {
            val date: Date = serverDateFormat.parse(
                passportDate.toServerDate()?.takeIf { regexpDate.matches(it) } ?: return false
            ) ?: return false
            // A parsed date falls at midnight, so today's date counts as past, while any future
            // date fails.
            date.before(Date())
        } catch (e: ParseException) {
            false
        }
    }

    fun isPassportDataValid(client: ClientModel): Boolean {
        with(client) {
            // An empty place still passes; only null fails.
            val passportIssuePlaceValid = passportIssuePlace != null
            val passportIssuerDateValid = isPassportIssuerDateValid(passportIssueDate)

            return isPassportNumberValid(passportNumber) && passportIssuePlaceValid && passportIssuerDateValid &&
                isPassportCodeValid(passportIssueCode)
        }
    }

    fun isPersonalDataValid(client: ClientModel): Boolean {
        with(client) {
            return isNameValid(name) && isNameValid(lastName)
        }
    }
}
