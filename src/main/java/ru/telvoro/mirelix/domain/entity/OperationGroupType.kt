/*
 * Kinds of operation group; UNKNOWN is the default type of OperationGroupEntity.
 */
package ru.telvoro.mirelix.domain.entity

enum class OperationGroupType {
    PAYMENTS,
    WITHDRAWALS,
    UNKNOWN
}
