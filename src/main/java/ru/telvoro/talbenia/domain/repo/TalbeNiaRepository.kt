/*
 * Declares the suspending data operations of a dispute survey: loading a transaction preview and
 * survey info, adding and removing attachments, saving answers, and submitting or clearing a
 * transaction's answers.
 */
package ru.telvoro.talbenia.domain.repo

import android.net.Uri
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveySource

interface TalbeNiaRepository {
    /**
     * Takes an Int id, while the other transaction-id parameters here are Long.
     */
    suspend fun getTransactionPreview(transactionId: Int): Any?
    suspend fun getSurveyInfo(source: DisputeSurveySource, transactions: List<*>, surveyId: String): Any?
    suspend fun addAttachment(transactionId: Long, uri: Uri): Any?
    suspend fun removeAttachment(attachmentId: Long)
    suspend fun saveAnswerText(answerId: Long, text: String)
    suspend fun saveSurveyAnswer(answer: DisputeSurveyAnswerEntity)
    suspend fun submitSurvey(transactionId: Long)
    suspend fun clearAnswers(transactionId: Long)
}
