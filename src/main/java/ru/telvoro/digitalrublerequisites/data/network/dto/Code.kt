package ru.telvoro.digitalrublerequisites.data.network.dto

enum class Code {
    DR_OPERATION_REJECTED_DETAILS,
    DR_OPERATION_ERROR_DETAILS,
    DR_OPERATION_TIMEOUT_DETAILS,
    DR_OPERATION_SUCCESS_DETAILS,
    /**
     * Named value for an outcome outside the four detail codes.
     */
    DR_OPERATION_UNKNOWN,
}
