/*
 * Classifies why an operation is uncompleted: still processing, a service error or a business
 * error.
 */
package ru.telvoro.brilavik.domain.entity

enum class UncompletedStatus {
    PROCESSING,
    SERVICE_ERROR,
    BUSINESS_ERROR,
}
