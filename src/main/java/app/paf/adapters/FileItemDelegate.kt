/*
 * Binds file-upload rows of a composite list to a ViennaFile widget. bindItem stores the item,
 * tries to load a thumbnail from its URI and sets an error, success or loading state. The widget's
 * action listener is set once per holder in onViewCreated. When tapped, it reads the currently
 * bound item through getItem and routes the tap to the restart, cancel or delete callback. The
 * choice depends on the file id the widget passes and on the item's error flags.
 */
package app.paf.adapters

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.teldedex.databinding.PafNdflItemLoadFileBinding
import ru.telvoro.teldedex.presentation.model.ndfl.NdflFileItemTypes.FileItem
import ru.telvoro.alrazo.widget.ViennaFileState

internal class FileItemDelegate(
    internal val cancelLoadingCallback: (FileItem) -> Unit,
    internal val deleteCallback: (FileItem) -> Unit,
    internal val restartLoadCallback: (FileItem) -> Unit
) :
    DelegateAdapter2<FileItem, PafNdflItemLoadFileBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PafNdflItemLoadFileBinding =
        PafNdflItemLoadFileBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FileItem

    override fun checkItemsSame(oldItem: FileItem, newItem: FileItem): Boolean = oldItem == newItem

    override fun checkContentsSame(oldItem: FileItem, newItem: FileItem): Boolean =
        oldItem.idForUi == newItem.idForUi

    override fun onViewCreated(holder: BindingViewHolder<PafNdflItemLoadFileBinding>): Unit = with(holder) {
        // This listener is set once when the holder is created, so the item is looked up at tap
        // time rather than captured. A holder that currently holds no FileItem ignores the tap.
        binding.viennaFile.setActionListener { fileId ->
            val fileItem = (getItem(holder) as? FileItem ?: return@setActionListener)
            // Order matters. A null fileId from the widget always means restart, even if error
            // flags are set. Otherwise an upload error cancels loading, and both a delete error
            // and the default case call deleteCallback.
            when {
                (fileId == null) -> restartLoadCallback(fileItem)
                fileItem.uploadError -> cancelLoadingCallback(fileItem)
                fileItem.deleteError -> deleteCallback(fileItem)
                else -> deleteCallback(fileItem)
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<PafNdflItemLoadFileBinding>, entity: FileItem): Unit = with(holder) {
        // This stores the entity that getItem returns to the click listener.
        bind(entity)

        val fileUri = entity.fileUri
        // Without a URI the row is still bound, just with no preview.
        if (fileUri != null) {
            // A preview that fails to load is shown as no preview
            val preview = kotlin.runCatching {
                // On Android Q and later, a thumbnail of up to 512x512 is requested from the
                // content resolver. Older versions decode the full bitmap from the URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver.loadThumbnail(fileUri, Size(512, 512), null)
                } else {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, fileUri)
                }
            }.getOrNull()
            bindFileState(this, entity, preview)
        } else {
            bindFileState(this, entity, null)
        }
    }

    companion object {
        /**
         * Error flags take priority over fileId, so a file that has an id but failed to delete
         * shows Error. An item with no id and no error shows Loading fixed at 0 of 100, because no
         * progress value is passed here.
         */
        private fun bindFileState(holder: BindingViewHolder<PafNdflItemLoadFileBinding>, fileItem: FileItem, preview: Bitmap?) {
            with(holder) {
                val viennaFile = binding.viennaFile
                when {
                    fileItem.uploadError || fileItem.deleteError -> {
                        viennaFile.setState(
                            ViennaFileState.Error(preview)
                        )
                    }

                    fileItem.fileId != null -> viennaFile.setState(
                        ViennaFileState.Success(fileItem.fileName, preview)
                    )

                    else -> viennaFile.setState(
                        ViennaFileState.Loading(0f, 100f, preview)
                    )
                }
            }
        }
    }

}
