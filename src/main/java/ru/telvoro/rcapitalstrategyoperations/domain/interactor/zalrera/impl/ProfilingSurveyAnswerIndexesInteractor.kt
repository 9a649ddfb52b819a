package ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.impl

import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyQuestionEntity

interface ProfilingSurveyAnswerIndexesInteractor {

    fun hasAnswerIndexes(): Boolean

    fun generateAnswerIndexes(questions: List<SurveyQuestionEntity>)

    /**
     * Returns a plain Int, so there is no null for a question without an index.
     */
    fun getAnswerIndex(questionId: String): Int

    fun setAnswerIndex(answerIndex: Int, questionId: String)

    fun restoreAnswerIndexes(questions: List<SurveyQuestionEntity>)
}
