/*
 * Binds file-upload items in a composite list to the ViennaFile widget. Each bind loads an
 * optional preview from the item's URI and derives the widget state from the item's flags. Cancel,
 * delete and retry actions from the widget are forwarded to the matching callback with the current
 * item's idForUi.
 */
package sybeza.loadfile

import ru.telvoro.compositeadapter.getItem
import ru.telvoro.compositeadapter.DelegateAdapter2
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import app.mortgage.loadfile.LoadFileClickHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.databinding.SybezaItemLoadFileBinding
import ru.telvoro.sybeza.presentation.model.loadfile.FileItemTypes
import ru.telvoro.alrazo.widget.ViennaFile
import ru.telvoro.alrazo.widget.ViennaFileState

/**
 * Делегат, отображающий [FileItemTypes.FileItem]
 */


class LoadFileAdapterDelegate(
    private val cancelLoadingCallback: LoadFileClickHandler,
    private val deleteCallback: LoadFileClickHandler,
    private val restartLoadCallback: LoadFileClickHandler
) : DelegateAdapter2<FileItemTypes.FileItem, SybezaItemLoadFileBinding>() {

  companion object {
    /**
     * Errors take priority over success, so an item with both a fileId and uploadError shows
     * Error. With no error and a fileId it shows Success with the file name; otherwise it shows
     * Loading at 0 of 100.
     */
    private fun applyState(holder: BindingViewHolder<*>, item: FileItemTypes.FileItem, bitmap: Bitmap?) = with(holder.binding as SybezaItemLoadFileBinding) {
      when {
        item.uploadError || item.deleteError -> viennaFile.setState(ViennaFileState.Error(bitmap))
        item.fileId != null ->
          viennaFile.setState(ViennaFileState.Success(item.fileName, bitmap))
        else -> viennaFile.setState(ViennaFileState.Loading(0f, 100f, bitmap))
      }
    }
  }

  /**
   * Возвращаем true, если элемент по позиции в ленте является [FileItemTypes.FileItem]
   * для работы [DelegateAdapter]
   */
  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
    return item is FileItemTypes.FileItem
  }

  override fun checkItemsSame(oldItem: FileItemTypes.FileItem, newItem: FileItemTypes.FileItem): Boolean {
    // Compares whole items, so any changed field makes them count as different entries.
    return oldItem == newItem
  }

  /**
   * Проверяем, поменялось ли что-то в позиции файла для [DiffUtil]
   */
  override fun checkContentsSame(oldItem: FileItemTypes.FileItem, newItem: FileItemTypes.FileItem): Boolean {
    return oldItem.idForUi == newItem.idForUi
  }

  override fun bindItem(holder: BindingViewHolder<SybezaItemLoadFileBinding>, entity: FileItemTypes.FileItem): Unit = with(holder) {
    bind(entity)
    entity.fileUri?.let {
      // Any failure while reading the image, such as an unreadable or non-image URI, yields a null
      // bitmap, and the state is still applied without a preview.
      val bitmap = kotlin.runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          // Asks for a thumbnail sized for 512x512 rather than decoding the full image.
          context.contentResolver.loadThumbnail(it, Size(512, 512), null)
        } else {
          MediaStore.Images.Media.getBitmap(context.contentResolver, it)
        }
      }.getOrNull()
      applyState(this, entity, bitmap)
    } ?: run {
      applyState(this, entity, null)
    }
  }

  override fun onViewCreated(holder: BindingViewHolder<SybezaItemLoadFileBinding>): Unit = with(holder) {
    with(binding as SybezaItemLoadFileBinding) {
      // The listener is set once per holder and looks up the bound item at click time, so a
      // recycled holder reports the id of whatever item it currently shows.
      viennaFile.setActionListener {
        when (it) {
          ViennaFile.ActionEvent.Cancel -> cancelLoadingCallback(holder.getItem<FileItemTypes.FileItem>().idForUi)
          ViennaFile.ActionEvent.Delete -> deleteCallback(holder.getItem<FileItemTypes.FileItem>().idForUi)
          ViennaFile.ActionEvent.Retry -> restartLoadCallback(holder.getItem<FileItemTypes.FileItem>().idForUi)
        }
      }
    }
  }

  override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) ->
  SybezaItemLoadFileBinding = SybezaItemLoadFileBinding::inflate

}
