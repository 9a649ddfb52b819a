/*
 * Bundles a survey status, a pass-availability flag and a nullable rejection description, and
 * @Parcelize generates its Parcelable implementation.
 */
package ru.telvoro.ixtario.domain.entity.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResultEntity(
    val status: BrokerSurveyStatus,
    val availableToPass: Boolean,
    val rejectDescription: String?
) : Parcelable
