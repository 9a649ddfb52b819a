/*
 * Keeps answer indexes for profiling survey questions. It saves them from a question list, reports
 * whether any are held, looks up or sets an index by id, and restores them onto a question list.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.impl

import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaSurveyEntity

interface ProfilingSurveyAnswerIndexesInteractor {

    fun hasAnswerIndexes(): Boolean

    fun saveAnswerIndexes(questions: List<ZalreRaSurveyEntity.Question>)

    fun findAnswerIndex(id: String): Int

    fun setAnswerIndex(answerIndex: Int, questionId: String)

    fun restoreAnswerIndexes(questions: List<ZalreRaSurveyEntity.Question>)
}
