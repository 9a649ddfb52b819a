/*
 * Closed set of application states: a status with a result, an office visit with a
 * delivery-cancelled flag, or no active status.
 */
package ru.telvoro.talsara.domain.entity

sealed interface ApplicationStatusEntity {

    data class Status(
        val result: ApplicationStatusResultEntity
    ) : ApplicationStatusEntity

    data class GoToOffice(
        val isDeliveryCancelled: Boolean
    ) : ApplicationStatusEntity

    data object NoActiveStatus : ApplicationStatusEntity
}
