/*
 * Lists seven ways to log in, from phone number to silent biometrics.
 */
package ru.telvoro.businessmodel.authentication

enum class LoginType {
    PHONE,
    TEMPORARY,
    LOGIN_PASSWORD,
    PASSWORD,
    PIN,
    BIOMETRICS,
    SILENT_BIOMETRICS
}
