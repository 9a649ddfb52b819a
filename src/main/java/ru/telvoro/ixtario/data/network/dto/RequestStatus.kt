/*
 * Six request states for kotlinx serialization; FormStatus starts at INITIAL by default.
 */
package ru.telvoro.ixtario.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class RequestStatus {
    INITIAL,
    NOT_FOUND,
    REFUSED,
    IN_PROGRESS,
    SUCCESS,
    FORBIDDEN
}
