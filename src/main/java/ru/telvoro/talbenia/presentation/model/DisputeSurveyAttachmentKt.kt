/*
 * Maps each SurveyAttachmentState to a ViennaFileState for the file widget; the when is an
 * expression, so a new state fails compilation until it gets a branch. JvmName exposes the
 * function to Java as a static of DisputeSurveyAttachmentKt.
 */
@file:JvmName("DisputeSurveyAttachmentKt")

package ru.telvoro.talbenia.presentation.model

import file.widget.EmptyFileState
import file.widget.ErrorState2
import file.widget.InitialState
import file.widget.LoadingState2
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

fun SurveyAttachmentState.asViennaFileState(label: String): ViennaFileState =
    when (this) {
        // Only SUGGEST uses label, and it shows no icon.
        SurveyAttachmentState.SUGGEST ->
            InitialState(
                text = label,
                icon = null
            )
        SurveyAttachmentState.LOADING -> LoadingState2()
        SurveyAttachmentState.ERROR -> ErrorState2(false)
        SurveyAttachmentState.LOADED -> EmptyFileState.Empty
    }
