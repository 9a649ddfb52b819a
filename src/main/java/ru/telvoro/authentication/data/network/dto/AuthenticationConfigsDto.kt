/*
 * Plain holder for a single non-null string field named sample.
 */
package ru.telvoro.authentication.data.network.dto

data class AuthenticationConfigsDto(
    val sample: String
)
