/*
 * Declares suspend data operations for a qualification flow: loading data and saving answers,
 * reading result, status, settings and documents, cancelling, submitting an AO request, requesting
 * a signature and checking its status. Calls tied to one strategy take its id as a string.
 */
package ru.telvoro.valratra.domain.repo

import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRequestEntity

interface QualificationRepository {
    /**
     * Every method returns Any?, so callers get no typed response and must check or cast the
     * result themselves.
     */
    suspend fun loadQualificationData(): Any?
    suspend fun saveQualificationAnswers(answers: List<Any?>): Any?
    suspend fun getQualificationResult(strategyId: String): Any?
    suspend fun getQualificationStatus(strategyId: String): Any?
    suspend fun cancelQualification(strategyId: String): Any?
    suspend fun getQualificationSettings(): Any?

    suspend fun getQualificationDocuments(): Any?

    suspend fun submitAoRequest(request: QualificationAORequestEntity): Any?

    suspend fun requestSignature(
        request: QualificationSignRequestEntity,
    ): Any?

    suspend fun checkSignStatus(
        strategyId: String,
        request: QualificationSignStatusRequestEntity,
    ): Any?
}
