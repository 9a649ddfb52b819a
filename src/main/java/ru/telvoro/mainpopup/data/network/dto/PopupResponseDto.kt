/*
 * The popup field is nullable, so a response may carry no popup.
 */
package ru.telvoro.mainpopup.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PopupResponseDto(
    val popup: PopupDto?
)
