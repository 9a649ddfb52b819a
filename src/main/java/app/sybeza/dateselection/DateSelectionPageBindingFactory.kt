/*
 * Builds a SybezaItemDateSelectionPageBinding by inflating the date selection row layout and
 * looking up its text view and image view. The class has no fields, so one shared instance serves
 * as the adapter's binding inflater.
 */
package app.sybeza.dateselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import openmortgagebinding.SybezaItemDateSelectionPageBinding
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup

class DateSelectionPageBindingFactory :
    Function3<LayoutInflater, ViewGroup?, Boolean, SybezaItemDateSelectionPageBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SybezaItemDateSelectionPageBinding {
        // Inflation never attaches the view itself. The root is added to parent only when
        // attachment is requested, and parent!! throws if attachment is asked for with a null
        // parent.
        val root: View = inflater.inflate(SybeZaLayouts.sybeza_item_date_selection_page, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // id is reassigned before each lookup, so a missing view's exception names the resource
        // that was being looked up.
        var id: Int
        id = SybeZaIds.dateSelectionItemTextView
        val dateSelectionItemTextView = ViewLookup.findChildViewById(id, root) as ViennaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = SybeZaIds.selectedImageView
        val selectedImageView = ViewLookup.findChildViewById(id, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        // The root is cast to ConstraintLayout, so a layout with any other root type throws here.
        return SybezaItemDateSelectionPageBinding(root as ConstraintLayout, dateSelectionItemTextView, selectedImageView)
    }

    companion object {
        val instance = DateSelectionPageBindingFactory()
    }

}
