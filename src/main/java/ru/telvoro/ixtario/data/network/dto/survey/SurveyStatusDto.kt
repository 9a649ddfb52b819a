/*
 * Survey status enum read from lowercase wire names.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyStatusDto {
    @SerialName("new") NEW,
    @SerialName("passed") PASSED,
    @SerialName("failed") FAILED,
    /**
     * Has no SerialName, so it matches only the exact text UNKNOWN.
     */
    UNKNOWN,
}
