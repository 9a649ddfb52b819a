package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

/**
 * Тип статуса доставки заказа корп.карт
 *
 * @property APPLICATION_ACCEPTED Заявка принята
 * @property IN_PRODUCTION В производстве
 * @property IN_TRANSIT В пути
 * @property DELIVERY_DAY День доставки
 * @property READY_TO_RECEIVE Готово к получению
 * @property WARNING Предупреждение
 * @property INFO Информация
 */

@Serializable
enum class StatusType {
    /**
     * The default enum serializer uses these names on the wire, so renaming one breaks decoding. A
     * name not listed here fails decoding; it is never mapped to UNKNOWN.
     */
    APPLICATION_ACCEPTED,
    IN_PRODUCTION,
    IN_TRANSIT,
    DELIVERY_DAY,
    READY_TO_RECEIVE,
    WARNING,
    INFO,
    WAIT_DESTROY,
    DESTROYED,
    UNABLE_ISSUE_CARD,
    UNKNOWN
}
