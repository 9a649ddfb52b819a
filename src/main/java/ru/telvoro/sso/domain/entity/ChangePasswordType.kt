/*
 * Lists four kinds of password change, one of which is a default.
 */
package ru.telvoro.sso.domain.entity

enum class ChangePasswordType {
    CARD, EMAIL, RECOVERY_BY_EMAIL, DEFAULT
}
