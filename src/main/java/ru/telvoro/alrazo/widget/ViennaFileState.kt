/*
 * Parcelable states for the file tile: empty, loading between two progress values, failed, or
 * finished with a file name. The last three carry an optional preview bitmap that is parcelled
 * with them.
 */
package ru.telvoro.alrazo.widget

import android.graphics.Bitmap
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.files.(ViennaFile/ViennaFiles) instead")
sealed class ViennaFileState : Parcelable {

    @Parcelize
    object Initial : ViennaFileState()

    @Parcelize
    data class Loading(
        val fromProgress: Float,
        val toProgress: Float,
        val preview: Bitmap?,
    ) : ViennaFileState()

    @Parcelize
    data class Error(val preview: Bitmap?) : ViennaFileState()

    @Parcelize
    data class Success(val fileName: String, val preview: Bitmap?) : ViennaFileState()
}
