package ru.telvoro.businessmodel.delivery.model

/**
 * Бизнес-модель типа точки выдачи.
 * Определяет тип объекта (отделение, пункт выдачи, неизвестно).
 */
enum class PointType {
    BRANCH,
    PICKUP,
    UNKNOWN;

    companion object {
        /**
         * Names come out in the receiver array's order, so entries() order follows declaration
         * order.
         */
        fun Array<PointType>.toNames(): Array<String> {
            return map { it.name }.toTypedArray()
        }
    }
}
