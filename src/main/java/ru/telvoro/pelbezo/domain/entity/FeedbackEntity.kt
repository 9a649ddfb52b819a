package ru.telvoro.pelbezo.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property isPositive положительный отзыв
 * @property managerFullName Фио менеджера
 * @property categories Возможные категории причин отзыва
 * @property text Текст отзыва
 * @property managerParentEmail Email руководителя менеджера
 * @property channel Канал отправки отзыва
 */
@Serializable
data class FeedbackEntity (
    val isPositive: Boolean,
    val managerFullName: String,
    val categories: List<String>,
    val text: String,
    val managerParentEmail: String,
    val channel: FeedbackEntryPoint = FeedbackEntryPoint.PRIVILEGE
) {

    @Serializable
    enum class FeedbackEntryPoint {

        /**
         * Serialized as lowercase "privilege", so renaming the constant leaves the wire value
         * unchanged.
         */
        @SerialName("privilege")
        PRIVILEGE,

        @SerialName("chat")
        CHAT;

        /**
         * Only PRIVILEGE counts as premium; CHAT yields false.
         */
        val isPremium get() = this == PRIVILEGE
    }


}
