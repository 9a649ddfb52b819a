/*
 * Holds one survey question and its answer choices as an immutable value that @Parcelize lets be
 * written to a Parcel.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel

@Immutable
@Parcelize
data class QuestionModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val answers: List<SurveyAnswerModel>,
) : Parcelable
