/*
 * Plain holder of a mobile phone and biometric flag, compared by identity.
 */
package ru.telvoro.sso.domain.entity

class UserDetailsEntity(
    val mobilePhone: String,
    val isBiometric: Boolean,
)
