/*
 * Serializable certificate record with account number, date, language and nullable quantity.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Certificate(
    val accountNumber: String,
    val date: String,
    val language: String,
    val quantity: Int?
)
