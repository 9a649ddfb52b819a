/*
 * Lists operation types, transfers and service payments plus UNKNOWN, for use with both kotlinx
 * and Java serialization.
 */
package ru.telvoro.zaldemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class OperationLimitTypeEntity : java.io.Serializable {
    TRANSFERS,
    SERVICE_PAYMENTS,
    UNKNOWN;
}
