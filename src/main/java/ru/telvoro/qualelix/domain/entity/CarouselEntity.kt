/*
 * Carousel data decoded with kotlinx.serialization; the gift list is read from the JSON key "gift"
 * and may be null.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarouselEntity(
    val title: String,
    val buttonText: String,
    @SerialName("gift")
    val gifts: List<CarouselGiftItemEntity>?,
)
