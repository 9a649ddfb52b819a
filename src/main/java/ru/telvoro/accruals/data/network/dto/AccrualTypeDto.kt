/*
 * Serializable enum of two accrual kinds, encoded by constant name.
 */
package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class AccrualTypeDto {
    PERSONAL_ACCOUNT,
    ADDRESS,
}
