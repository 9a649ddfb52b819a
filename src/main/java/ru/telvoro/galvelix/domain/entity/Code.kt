package ru.telvoro.galvelix.domain.entity

/**
 * Codes for GalveLixInitialDataEntity.Error, which defaults to DR_OPERATION_UNKNOWN.
 */
enum class Code {
    DR_OPERATION_ERROR_DETAILS,
    DR_OPERATION_UNKNOWN,
}
