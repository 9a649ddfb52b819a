@file:JvmName("PhoneNumberKt")

package ru.telvoro.businessmodel.phone

const val RUSSIAN_PHONE_NUMBER_LENGTH = 11

const val RU_PHONE_PREFIX_FULL = "+7"

private const val LAST_DIGITS_COUNT = 4

private const val RU_PHONE_ALTERNATIVE = "89"

private const val RU_PHONE_PREFIX = "7"

private const val PHONE_PLUS_PREFIX = "+"

fun String.digits(): String {
    return filter { it.isDigit() }
}

fun PhoneNumber.digits(): String =
    value.digits()

/**
 * Проверяет является ли строка российским мобильным телефоном.
 */
fun PhoneNumber.isRussianMobilePhone(): Boolean {
    val digitPhone = digits()
    // "+7 912 345-67-89" passes as "79123456789"; "89123456789" fails, since only the 79 form
    // counts.
    return digitPhone.length == RUSSIAN_PHONE_NUMBER_LENGTH && digitPhone.startsWith("79")
}

/**
 * Проверяет начинается ли строка как номер телефона начиная с определенного префикса. Так же убирает круглые скобки
 * перед проверкой
 */
fun PhoneNumber.startsWith(prefix: String): Boolean {
    // Both sides compare as digits only, so the prefix "+7 (9" matches "79...".
    return this.digits().startsWith(prefix.digits())
}

/**
 * Возвращает номер телефона в международном формате.
 */
fun PhoneNumber.formattedE164(): String =
    PHONE_PLUS_PREFIX + value.digits()

fun String.hasRussianPrefix(): Boolean =
    this.startsWith(RU_PHONE_PREFIX) || this.startsWith(
        RU_PHONE_PREFIX_FULL
    ) || this.startsWith(
        RU_PHONE_ALTERNATIVE
    )

/**
 * Raw length must be 11, so formatted input is returned unchanged; "89123456789" becomes
 * "79123456789".
 */
fun String.fixInternationalFormat(): String =
    if (
        length == RUSSIAN_PHONE_NUMBER_LENGTH &&
        digits().startsWith(prefix = RU_PHONE_ALTERNATIVE)
    ) {
        RU_PHONE_PREFIX + this
            .drop(n = 1)
    } else {
        this
    }

/**
 * Расставляет круглые скобки у телефона после кода оператора и после кода страны
 */
fun String.addBracketsToPhone(): String {
    var separatorCount = 0
    // Only the first two spaces change: "+7 912 345-67-89" becomes "+7 (912) 345-67-89".
    return map {
        if (it == ' ' && separatorCount == 0) {
            separatorCount += 1
            " ("
        } else if (it == ' ' && separatorCount == 1) {
            separatorCount += 1
            ") "
        } else it.toString()
    }
        .joinToString(separator = "") { it }
}

/**
 * Маскирует цифры номера телефона звездочками, оставляя открытыми начальные цифры
 * и последние LAST_DIGITS_COUNT цифр
 */
fun PhoneNumber.masked(): String {
    val digitStringLength = digits().length
    // A character index compared with a digit count below; with no space it is -1, so masking
    // starts at the first digit.
    val firstNumberIndex =
        value.indexOfFirst { it == ' ' }
    var digitCounter = 0

    return value.map {
        if (it.isDigit()) {
            // For "+7 912 345-67-89": index 2, 11 digits, so digits 2 to 7 are hidden, giving "+7
            // *** ***-67-89".
            digitCounter++
            if (digitCounter >= firstNumberIndex && digitCounter <= digitStringLength - LAST_DIGITS_COUNT) {
                '*'
            } else {
                it
            }
        } else {
            it
        }
    }.joinToString("")
}

fun String.formatWithoutHyphens(): String {
    return replace(
        oldChar = '-',
        newChar = ' ',
    )
}
