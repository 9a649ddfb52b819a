/*
 * Immutable data for one file row on the file-loading screen.
 */
package ru.telvoro.sybeza.presentation.model.loadfile

import android.net.Uri
import java.util.UUID

/**
 * LoadFileState.changeItems replaces a listed row with the changed row that has the same idForUi.
 */
data class LoadFileModel(
    val idForUi: UUID,
    val createdAtForUi: String,
    val fileName: String,
    val fileId: String? = null,
    val fileUri: Uri? = null,
    val loadingJobId: UUID? = null,
    val uploadError: Boolean = false,
    val deleteError: Boolean = false
)
