/*
 * Couples an optional rule name and error type with a Regex pattern.
 */
package ru.telvoro.businessmodel.authentication.password

data class PasswordRuleEntity(
    val id: String,
    val name: PasswordRuleName?,
    val error: PasswordErrorType,
    val pattern: Regex,
)
