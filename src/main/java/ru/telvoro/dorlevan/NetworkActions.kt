/*
 * Returns the base URL and a string name for an operation type and numeric id.
 */
package ru.telvoro.dorlevan

import ru.telvoro.core.model.operation.OperationType

interface NetworkActions {
    fun getBaseUrl(): String

    fun getOperationTypeName(type: OperationType, id: Long): String
}
