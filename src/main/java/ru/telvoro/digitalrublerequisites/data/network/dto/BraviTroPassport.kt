/*
 * Passport fields kept as plain strings, usable with both kotlinx.serialization and Java's
 * Serializable.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroPassport(
    val series: String,
    val number: String,
    val issuingAuthority: String,
    val departmentCode: String,
    val issueDate: String
) : java.io.Serializable
