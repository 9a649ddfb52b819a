/*
 * Holds a kotlinx-serialized status payload: a success flag plus title and subtitle read from the
 * JSON key "quizCompletedInfo".
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZalreRaStatusEntityV2(
    val success: Boolean,
    @SerialName("quizCompletedInfo") val info: ProfilingStatusInfoEntity
) {
    /**
     * Subtitle is nullable, so a JSON null decodes without error.
     */
    @Serializable
    data class ProfilingStatusInfoEntity(
        val title: String,
        val subtitle: String?
    )
}
