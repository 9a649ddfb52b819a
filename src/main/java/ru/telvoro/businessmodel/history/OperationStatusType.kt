/*
 * Status an operation can have: PROCESSING, REFUSED or COMPLETE.
 */
package ru.telvoro.businessmodel.history

enum class OperationStatusType {
    PROCESSING, REFUSED, COMPLETE
}
