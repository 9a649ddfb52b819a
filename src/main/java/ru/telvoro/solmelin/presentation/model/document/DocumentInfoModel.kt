/*
 * One attached document: file id, optional document id, display name, file widget state and
 * content Uri.
 */
package ru.telvoro.solmelin.presentation.model.document

import android.net.Uri
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

data class DocumentInfoModel(
    val fileId: String,
    val documentId: Long? = null,
    val fileName: String = "",
    val state: ViennaFileState,
    val uri: Uri
)
