/*
 * Defines two serializable commission modes, BEN and OUR, which kotlinx.serialization writes by
 * constant name.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class CommissionModeEntity {
    BEN,
    OUR;
}
