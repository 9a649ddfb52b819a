/*
 * Turns raw phone input into a formatted number with its cursor, region and length limit. The
 * first character picks a prefix mode, the prefixed text goes through formatPartialNumber, and the
 * formatted result drives region lookup and the limit.
 */
package app.phonecode

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.PhoneNumberUtil

class PhoneFormatter {
    private val phoneNumberUtil = PhoneNumberUtil.Default

    fun format(cursor: Int, text: String): InputResult {
        // Cases are checked in order, so '9' and '8' win over the general digit case; empty text
        // or a leading '+' gives NONE.
        val phoneCodeMode = when {
            text.firstOrNull() == '9' -> PhoneCodeMode.RU_CODE
            text.firstOrNull() == '8' -> PhoneCodeMode.RU_CODE_REPLACE
            text.firstOrNull()?.isDigit() == true -> PhoneCodeMode.ONLY_PLUS
            else -> PhoneCodeMode.NONE
        }
        // For example "8912" and "912" both become "+7912", "1" becomes "+1", and NONE passes the
        // text unchanged.
        val textWithCountryCode = when (phoneCodeMode) {
            PhoneCodeMode.NONE -> text
            PhoneCodeMode.ONLY_PLUS -> "+${text}"
            PhoneCodeMode.RU_CODE -> "+7${text}"
            PhoneCodeMode.RU_CODE_REPLACE -> "+7${text.drop(1)}"
        }
        val (formatted, formattedCursor) = phoneNumberUtil.formatPartialNumber(textWithCountryCode, cursor)
        val phoneNumber = PhoneNumber.parseOrNull(formatted)
        val phoneNumberRegion = if (phoneNumber != null) {
            phoneNumberUtil.getRegionForPhoneNumber(phoneNumber)
        } else {
            // Without a parsed number, a region is kept only when exactly one candidate matches;
            // zero or several candidates give null.
            phoneNumberUtil.getRegionsForInput(formatted).singleOrNull()
        }
        val maxPhoneLength = phoneNumberRegion?.let { phoneNumberUtil.getMaxMobileNumberLength(it) }
            ?: Int.MAX_VALUE
        return InputResult(
            text = text,
            formated = formatted,
            cursor = formattedCursor,
            assistanceType = phoneCodeMode,
            region = RegionResult(
                region = phoneNumberRegion,
                limit = maxPhoneLength
            )
        )
    }
}
