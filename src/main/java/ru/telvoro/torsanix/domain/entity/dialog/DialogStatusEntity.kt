/*
 * Enumerates the states a dialog can have, including an UNKNOWN value.
 */
package ru.telvoro.torsanix.domain.entity.dialog

enum class DialogStatusEntity {
    REQUESTED,
    COMPLETED,
    CANCELED,
    IN_PROGRESS,
    UPLOAD_FAILED,
    DECLINED,
    EXPIRED,
    INVALIDATED,
    UNKNOWN,
}
