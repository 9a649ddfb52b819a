/*
 * An enum with two constants, DEFAULT and OVERRIDDEN, holding no data.
 */
package ru.telvoro.notification.domain.entity

enum class OffsetType {
    DEFAULT,
    OVERRIDDEN,
}
