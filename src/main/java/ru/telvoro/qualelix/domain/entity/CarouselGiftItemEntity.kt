/*
 * A serializable carousel gift entry whose image URL is read from the JSON key "image".
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarouselGiftItemEntity(
    val name:String,
    val title: String,
    val badgeText: String,
    @SerialName("image")
    val imageUrl: String,
    val giftType: CarouselGiftItemType = CarouselGiftItemType.BASE,
){
    /**
     * When giftType is absent from the input, decoding uses the default BASE.
     */
    enum class CarouselGiftItemType{
        BASE,
        GHOST,
    }
}
