package ru.telvoro.talbenia.presentation.model

import app.talbenia.TalbeNiaStrings

/**
 * resId is a string resource id from TalbeNiaStrings, not literal text.
 */
enum class SurveyAttachmentLabel(val resId: Int) {
    ADD(TalbeNiaStrings.talbenia_add_attach),
    UPLOAD(TalbeNiaStrings.talbenia_upload_files),
}
