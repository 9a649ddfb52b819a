/*
 * Five fixed status values, whose ordinals follow declaration order.
 */
package ru.telvoro.privilege.domain.entity

enum class FreeStatus {
    FREE,
    PAID,
    FIRST,
    FREE_ALWAYS,
    NOT_ALLOWED
}
