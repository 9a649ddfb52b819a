package ru.telvoro.mirelix.domain.entity

/**
 * Internal, so only this module can reference these change kinds.
 */
internal enum class LimitsChangeTypeEntity {
    CREATED,
    CHANGED,
    DELETED,
    BLOCKED,
    UNBLOCKED,
}
