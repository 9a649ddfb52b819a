/*
 * Holds one file's state with the same fields as FileItem. The defaults give a new entry no file
 * id, URI or loading job, and no errors.
 */
package ru.telvoro.teldedex.presentation.model.ndfl

import android.net.Uri
import java.util.UUID

data class NdflLoadFileModel(
    val idForUi: UUID,
    val createdAtForUi: String,
    val fileName: String,
    val fileId: String? = null,
    val fileUri: Uri? = null,
    val loadingJobId: UUID? = null,
    val uploadError: Boolean = false,
    val deleteError: Boolean = false,
)
