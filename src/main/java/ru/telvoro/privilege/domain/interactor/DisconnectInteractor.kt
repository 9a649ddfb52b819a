/*
 * Declares the disconnect contract: suspend calls request and confirm disconnection and load and
 * submit a survey, while plain calls store or clear chosen answers and options.
 */
package ru.telvoro.privilege.domain.interactor

import app.flow.Flow3
import java.util.LinkedHashMap

/**
 * Интерактор для логики отключения привилегий.
 */
interface DisconnectInteractor {
    suspend fun requestDisconnect(): Any?

    suspend fun confirmDisconnect(): Any?

    suspend fun loadSurvey(): Any?

    suspend fun submitSurvey(): Any?

    fun saveAnswers(answers: LinkedHashMap<Int, Int>)

    fun saveOption(
        id: Int,
        title: String,
    )

    fun clearSelection()

    fun getOptionTitle(id: Int): String

    fun getSurveyState(): Flow3<*>
}
