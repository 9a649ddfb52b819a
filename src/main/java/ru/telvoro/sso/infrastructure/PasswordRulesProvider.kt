/*
 * Supplies password rules as a list of unspecified element type, so readers must cast each entry.
 */
package ru.telvoro.sso.infrastructure

interface PasswordRulesProvider {

    val rules: List<*>

}
