/*
 * Password error kinds, each paired with the raw string key held in raw.
 */
package ru.telvoro.businessmodel.authentication.password

enum class PasswordErrorType(val raw: String) {
    LETTERS("latin_letters"),
    SPACES("n_spaces"),
    SYMBOLS("symbols"),
    DIGIT("one_digit"),
    LOWER_UPPER("lowercase_uppercase"),
    DO_NOT_MATCH("do_not_match")
}
