/*
 * Lists five kinds of limit change, covering creation, editing, deletion, blocking and unblocking.
 */
package ru.telvoro.mirelix.domain.entity

enum class LimitsChangeTypeEntity {
    CREATED,
    CHANGED,
    DELETED,
    BLOCKED,
    UNBLOCKED,
}
