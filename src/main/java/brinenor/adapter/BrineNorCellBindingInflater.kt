/*
 * Inflates the history detail cell layout, checks that its header and value text views exist, and
 * wraps root, header and value in the cell binding. A missing child aborts with a
 * NullPointerException naming its resource id.
 */
package brinenor.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsCellBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object BrineNorCellBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemHistoryDetailsCellBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): BrinenorItemHistoryDetailsCellBinding {
        val root = inflater.inflate(LayoutRes.brinenor_item_history_details_cell, parent, false)

        if (attachToParent) parent!!.addView(root)

        // A root that is not a LinearLayout throws ClassCastException before any child lookup.
        val rootView: LinearLayout = root as LinearLayout

        val headerView: ViennaTextView? = ViewBindings.findChildViewById(root, IdRes.header)

        // Value is searched only when header was found, so a null value may simply mean the header
        // was missing.
        val valueView: ViennaTextView? = if (headerView == null) null else ViewBindings.findChildViewById(root, IdRes.value)

        // The error names the first missing id: header if it is absent, otherwise value.
        return if (headerView == null ||
                valueView == null
        ) throw NullPointerException("Missing required view" +
                " with ID: ${root.resources.getResourceName(
                        if (headerView == null) IdRes.header else IdRes.value)}")
        else BrinenorItemHistoryDetailsCellBinding(rootView, rootView, headerView, valueView)
    }
}
