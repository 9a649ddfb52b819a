/*
 * Parcelable, immutable survey answer row with an id, a title, an optional subtitle and a checked
 * flag.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyAnswerModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val isChecked: Boolean
) : Parcelable {

    /**
     * Returns a copy with only isChecked replaced; the receiver itself is left unchanged.
     */
    fun withChecked(isChecked: Boolean) = copy(isChecked = isChecked)
}
