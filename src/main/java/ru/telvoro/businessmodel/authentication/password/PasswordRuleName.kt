/*
 * Names three password rules; each also exists as a PasswordErrorType entry name.
 */
package ru.telvoro.businessmodel.authentication.password

enum class PasswordRuleName { SYMBOLS, LOWER_UPPER, DIGIT }
