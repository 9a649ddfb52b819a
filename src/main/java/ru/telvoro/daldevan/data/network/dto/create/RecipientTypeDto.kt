/*
 * Recipient kinds, which kotlinx.serialization encodes by constant name, such as "PHONE".
 */
package ru.telvoro.daldevan.data.network.dto.create

import kotlinx.serialization.Serializable

@Serializable
enum class RecipientTypeDto {
    PHONE,
    CBDC_WALLET
}
