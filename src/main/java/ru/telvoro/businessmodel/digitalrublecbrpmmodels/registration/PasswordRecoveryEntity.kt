/*
 * Five required, non-null strings in a kotlinx.serialization class; decoding fails when any field
 * is missing.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRecoveryEntity(
    val fullName: String,
    val snils: String,
    val fiId: String,
    val cbClientId: String,
    val cbClientWalletId: String
)
