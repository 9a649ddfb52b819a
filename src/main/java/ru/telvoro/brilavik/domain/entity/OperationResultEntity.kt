/*
 * Represents an operation outcome as either completed with data, or uncompleted with a status, a
 * title and an optional subtitle.
 */
package ru.telvoro.brilavik.domain.entity

sealed interface OperationResultEntity<out T> {
    data class Completed<out T>(val data: T) : OperationResultEntity<T>
    /**
     * Typed with Nothing, so one instance fits any result type.
     */
    data class Uncompleted(
        val status: UncompletedStatus,
        val title: String,
        val subtitle: String?,
    ) : OperationResultEntity<Nothing>
}
