/*
 * Models update state as a closed set: not available, available with a version and type, or in
 * progress.
 */
package ru.telvoro.inappupdate.domain.entity

sealed interface UpdateStatus {
    object NotAvailable : UpdateStatus
    data class Available(val version: Int, val type: UpdateType) : UpdateStatus
    data class InProgress(val type: UpdateType) : UpdateStatus
}
