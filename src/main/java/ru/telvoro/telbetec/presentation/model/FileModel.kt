/*
 * Immutable Compose model of one attached file: local uri, display name, image flag, optional
 * remote name and its load state.
 */
package ru.telvoro.telbetec.presentation.model

import android.net.Uri
import androidx.compose.runtime.Immutable

@Immutable
data class FileModel(
    val uri: Uri? = null,
    val fileName: String = "",
    val isImage: Boolean = false,
    val fileNameRemote: String? = null,
    val state: State
) {
    enum class State {
        SUGGEST, LOADING, ERROR, LOADED
    }
}
