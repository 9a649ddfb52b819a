/*
 * Three fixed status values, with no data or behavior attached to them.
 */
package ru.telvoro.zalvinix.domain.entity

enum class TargetStatus {
    BLOCKED, UNBLOCKED, CLOSED
}
