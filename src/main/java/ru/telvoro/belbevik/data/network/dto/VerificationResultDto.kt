/*
 * Serializable verification result where isSuccess is true only for SUCCESS, so FAIL yields false.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResultDto(
    val result: ResultType,
) {
    fun isSuccess(): Boolean {
        return result == ResultType.SUCCESS
    }

    enum class ResultType {
        SUCCESS,
        FAIL,
    }
}
