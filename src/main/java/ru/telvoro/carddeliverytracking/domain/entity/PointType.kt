package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

/**
 * Этапы доставки заказов
 *
 * @property DONE этап успешно пройден
 * @property WAITING этап проходит в данный момент
 * @property WAITING_FOR_RECEIVE ожидание получения
 */
@Serializable(with = PointTypeSerializer::class)
enum class PointType {
    DONE,
    WAITING,
    WAITING_FOR_RECEIVE;
    companion object {
        /**
         * Case-sensitive exact name match, so "done" returns null. Unknown names give null, not an
         * exception.
         */
        fun fromValueOrNull(from: String): PointType? = entries.find { it.name == from }
    }
}
