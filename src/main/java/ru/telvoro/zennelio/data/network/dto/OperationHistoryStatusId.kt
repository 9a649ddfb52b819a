/*
 * Lists operation status ids; Unknown is OperationHistoryStatus's default id.
 */
package ru.telvoro.zennelio.data.network.dto

enum class OperationHistoryStatusId {
    Opened,
    InProgress,
    Done,
    Canceled,
    Unknown
}
