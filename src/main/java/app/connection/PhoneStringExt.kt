package app.connection

import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.phone.fixInternationalFormat

/**
 * The digits of a phone number, with the leading 8 of an 11-digit Russian number read as 7:
 * "8 (912) 345-67-89" gives "79123456789".
 */
fun String.normalizePhone(): String = digits().fixInternationalFormat()

/**
 * True for a Russian mobile number: 11 digits starting with 79, whatever else the string holds.
 */
fun String.isValidPhone(): Boolean {
    val digitPhone = digits()
    return digitPhone.length == 11 && digitPhone.startsWith("79")
}
