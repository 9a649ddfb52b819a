/*
 * Turns a nullable completion response or a nullable error text into error screen parameters; both
 * methods return non-null params.
 */
package ru.telvoro.bravanix.data.mapper

import app.model.payment.C2GCompleteResponse
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams

interface C2GPayStatusMapper {
    fun mapErrorStatus(completeResponse: C2GCompleteResponse?): ErrorScreenParams
    fun mapErrorMessage(errorMessage: String?): ErrorScreenParams
}
