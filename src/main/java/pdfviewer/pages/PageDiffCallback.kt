package pdfviewer.pages

import androidx.recyclerview.widget.DiffUtil
import app.pdf.model.PdfBitmapModel

class PageDiffCallback : DiffUtil.ItemCallback<PdfBitmapModel>() {

    /**
     * Page identity is the id, which the adapter sets to the page index as a string.
     */
    override fun areItemsTheSame(oldItem: PdfBitmapModel, newItem: PdfBitmapModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Items with the same id are compared with equals to decide whether to rebind.
     */
    override fun areContentsTheSame(oldItem: PdfBitmapModel, newItem: PdfBitmapModel): Boolean =
        oldItem == newItem

}
