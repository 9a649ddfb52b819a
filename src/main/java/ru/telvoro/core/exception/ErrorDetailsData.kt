/*
 * Wraps an UnknownStatusData as an error detail of OperationUnknownStatusException, serialized
 * polymorphically under the fixed serial name above.
 */
package ru.telvoro.core.exception

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Детали ошибки для статуса UNKNOWN
 */
@Serializable
@SerialName("ru.telvoro.core.exception.OperationUnknownStatusException.ErrorDetails.Data")
data class ErrorDetailsData(
    val error: UnknownStatusData,
) : OperationUnknownStatusException.ErrorDetails {
    /**
     * Prints as Data(...) instead of the class name.
     */
    override fun toString(): String = "Data(error=$error)"
}
