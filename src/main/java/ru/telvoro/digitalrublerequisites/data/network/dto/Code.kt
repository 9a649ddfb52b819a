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
    /**
     * Error codes of the requisites, email and phone responses; the mappers turn them into
     * REJECT (E_42) and ERROR (E_500) screens.
     */
    E_42,
    E_500,
    E_400,
}
