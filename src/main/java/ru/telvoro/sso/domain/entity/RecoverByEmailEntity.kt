/*
 * Pairs an email with the MFA token for email recovery.
 */
package ru.telvoro.sso.domain.entity

data class RecoverByEmailEntity(
    val email: String,
    val mfaToken: String,
)
