/*
 * Nests the enum of login rule kinds; the interface itself declares no members.
 */
package ru.telvoro.authsettings.infrastructure

interface LoginRulesProvider {
    enum class LoginRuleType {
        CHARACTERS_RULE,
        LENGTH_RULE,
        PREFIX_RULE
    }
}
