/*
 * Defines the row types a DelegateAdapter can show: one shared loading-action entry and a file
 * row. The sealed base lets adapter code match them exhaustively.
 */
package ru.telvoro.teldedex.presentation.model.ndfl

import android.net.Uri
import java.util.UUID
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class NdflFileItemTypes : DelegateAdapter.ItemType {

    object LoadingFileAction: NdflFileItemTypes()

    /**
     * Nullable uri, fileId and loadingJobId let one row type cover several states, and the upload
     * and delete error flags are set apart from each other.
     */
    data class FileItem(
        val idForUi: UUID,
        val createdAtForUi: String,
        val fileName: String,
        val fileUri: Uri?,
        val fileId: String?,
        val loadingJobId: UUID?,
        val uploadError: Boolean,
        val deleteError: Boolean,
    ): NdflFileItemTypes()
}
