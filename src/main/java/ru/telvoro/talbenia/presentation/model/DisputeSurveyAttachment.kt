/*
 * Holds one attachment slot; a default instance is an empty SUGGEST slot labelled ADD with no Uri.
 */
package ru.telvoro.talbenia.presentation.model

import android.net.Uri
import java.util.UUID

data class DisputeSurveyAttachment(
    val uri: Uri? = null,
    val fileName: String = "",
    val uuidRemote: String = "",
    val isImage: Boolean = false,
    val state: SurveyAttachmentState = SurveyAttachmentState.SUGGEST,
    val uuidLocal: String = UUID.randomUUID().toString(),
    val attachmentLabel: SurveyAttachmentLabel = SurveyAttachmentLabel.ADD
)
