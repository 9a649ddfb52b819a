/*
 * Defines the item types of a delegate-adapter list as a closed sealed set: a data row describing
 * one file, and one argument-less row.
 */
package ru.telvoro.sybeza.presentation.model.loadfile

import android.net.Uri
import java.util.UUID
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class FileItemTypes : DelegateAdapter.ItemType {

    data class FileItem(
        val idForUi: UUID,
        val createdAtForUi: String,
        val fileName: String,
        val fileUri: Uri?,
        val fileId: String?,
        val loadingJobId: UUID?,
        val uploadError: Boolean,
        val deleteError: Boolean
    ) : FileItemTypes()

    /**
     * A single shared object, so every occurrence of this row is the same instance and compares
     * equal.
     */
    object LoadingFileAction : FileItemTypes()
}
