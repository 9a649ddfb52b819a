/*
 * Serializable record of one card's account, product, payment system and currency details, all
 * held as strings.
 */
package ru.telvoro.tortezo.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Only cardId may be missing from input, and then it is null.
 */
@Serializable
data class CardDto(
    val lastCardDigits: String,
    val accountNumber: String,
    val accountName: String,
    val paymentSystem: String,
    val productName: String,
    val currency: String,
    val issueType: String,
    val lpc: String,
    val gpc: String,
    val cardId: String? = null
)
