/*
 * Parcelable arguments naming a question, an answer within it and the question's position index.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditSurveyAnswerParams(
    val questionId: String,
    val answerId: String,
    val questionIndex: Int
) : Parcelable
