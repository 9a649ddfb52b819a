package ru.telvoro.ixberix.presentation.model

/**
 * Типы deeplink'ов, которые ведут на экран Госуслуг
 */
enum class IxberixDeeplinkType {
    /**
     * Reordering entries changes ordinal values and the order returned by values().
     */
    UPDATE_PASSPORT_TYPE,
    AUTO_UPDATE_PASSPORT_TYPE
}
