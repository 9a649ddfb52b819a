/*
 * Lets ListAdapter match pages by id and detect changed content by full PdfModel equality.
 */
package pdfviewer.pages

import androidx.recyclerview.widget.DiffUtil
import app.pdf.model.PdfModel

class PageDiffCallback : DiffUtil.ItemCallback<PdfModel>() {

    /**
     * Ids are page indexes rendered as strings.
     */
    override fun areItemsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean =
        oldItem == newItem

}
