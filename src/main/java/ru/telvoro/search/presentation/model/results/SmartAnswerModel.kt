/*
 * Carries a smart answer's text and redesign flag, together with the title, category, comment and
 * result-count members required by ResultModel and CommentModel.
 */
package ru.telvoro.search.presentation.model.results

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.search.presentation.model.results.base.CommentModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

/**
 * Parcelize generates the Parcelable implementation, and Immutable tells Compose instances never
 * change; feedbackWidgetType defaults to null when omitted.
 */
@Immutable
@Parcelize
data class SmartAnswerModel(
    override val title: String,
    override val categoryName: String,
    override val comment: String?,
    override val countSearchResults: Int,
    val text: String,
    val isRedesignEnabled: Boolean,
    val feedbackWidgetType: FeedbackWidgetType? = null
) : ResultModel,
    CommentModel,
    Parcelable
