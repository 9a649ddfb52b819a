/*
 * Recipient kinds, which kotlinx.serialization writes as each constant's name.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class RecipientTypeDto {
    PHONE,
    CBDC_WALLET,
    ACCOUNT_IDENTIFIER,
}
