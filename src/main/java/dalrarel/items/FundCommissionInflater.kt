/*
 * Builds a FundCommissionBinding from the fund commission layout by finding its three
 * ViennaTextView children by id. It fails fast with a NullPointerException naming the first
 * missing id. The class holds no state, so one instance is shared through the companion object.
 */
package dalrarel.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.FundCommissionBinding
import ru.telvoro.alrazo.widget.ViennaTextView

class FundCommissionInflater : (LayoutInflater, ViewGroup?, Boolean) -> FundCommissionBinding {

    companion object {
        val instance = FundCommissionInflater()
    }

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FundCommissionBinding {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent; the root is then attached by hand, and a true attachToRoot with a null
        // viewGroup throws at the !!.
        val root = inflater.inflate(DalraRelLayouts.dalrarel_item_fund_commission, viewGroup, false)
        if (attachToRoot) viewGroup!!.addView(root)
        // id is reused for each lookup so the error message names whichever view was missing.
        var id: Int = DalraRelIds.commissionDescriptionTextView
        val commissionDescriptionTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.commissionTitleTextView
        val commissionTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.commissionValueTextView
        val commissionValueTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        return FundCommissionBinding(
            root as LinearLayout,
            commissionDescriptionTextView,
            commissionTitleTextView,
            commissionValueTextView
        )
    }
}
