/*
 * Immutable row for one selected file: its Uri, optional preview, visibility flag and size.
 */
package ru.telvoro.eldalin.presentation.model

import android.net.Uri
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview

data class FileItemModel(

    val uri: Uri?,
    val preview: ViennaFilePreview?,
    val isVisible: Boolean,
    val size: Long
)
