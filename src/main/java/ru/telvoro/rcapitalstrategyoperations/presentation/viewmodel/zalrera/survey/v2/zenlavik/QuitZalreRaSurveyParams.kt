/*
 * Parcelable arguments carrying a list of questions and an optional question index.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel

/**
 * currentQuestionIndex may be null. This compiles because QuestionModel is itself Parcelable.
 */
@Parcelize
data class QuitZalreRaSurveyParams(
    val currentQuestionIndex: Int?,
    val questions: List<QuestionModel>,
) : Parcelable
