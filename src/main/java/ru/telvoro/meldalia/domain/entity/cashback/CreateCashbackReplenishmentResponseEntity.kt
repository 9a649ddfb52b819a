/*
 * Kotlinx-serializable cashback replenishment response; missing keys decode to defaults: id 0, no
 * confirmation info, empty title and subtitle.
 */
package ru.telvoro.meldalia.domain.entity.cashback

import kotlinx.serialization.Serializable

@Serializable
data class CreateCashbackReplenishmentResponseEntity(
    val id: Long = 0,
    val confirmationInfo: ConfirmationInfo? = null
) {
    @Serializable
    data class ConfirmationInfo(
        val title: String = "",
        val subtitle: String = ""
    )
}
