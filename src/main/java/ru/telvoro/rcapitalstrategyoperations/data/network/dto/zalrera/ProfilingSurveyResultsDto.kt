/*
 * Kotlinx-serializable list of answers, each a nested Result pairing a question identifier with an
 * answer identifier.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera

import kotlinx.serialization.Serializable

@Serializable
data class ProfilingSurveyResultsDto(val answers: List<Result>) {

    /**
     * Serialized as one element of the answers list.
     */
    @Serializable
    data class Result(val questionId: String, val answerId: String)
}
