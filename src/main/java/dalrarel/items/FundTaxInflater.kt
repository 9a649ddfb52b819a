/*
 * Builds a FundTaxBinding from the fund tax layout. It inflates the layout, attaches it when
 * asked, then finds one ViennaTips banner and six ViennaTextView children by id. The lookups run
 * in a fixed order and stop at the first missing view, throwing a NullPointerException that names
 * that id's resource. The companion holds one shared instance of this stateless class, which
 * FundTaxAdapter uses as its inflater.
 */
package dalrarel.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.FundTaxBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaTips

class FundTaxInflater : (LayoutInflater, ViewGroup?, Boolean) -> FundTaxBinding {

    companion object {
        val instance = FundTaxInflater()
    }

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FundTaxBinding {
        // attachToRoot is false here, so inflate returns the layout root rather than viewGroup.
        // The view is added to the parent below when requested, and viewGroup must then be
        // non-null or the !! throws.
        val root = inflater.inflate(DalraRelLayouts.dalrarel_item_fund_tax, viewGroup, false)
        if (attachToRoot) viewGroup!!.addView(root)
        // id is reassigned before each lookup so the error message can name the view that was
        // missing.
        var id: Int = DalraRelIds.taxAdditionalInfoTextView
        val taxAdditionalInfoTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxBanner
        val taxBanner = ViewBindings.findChildViewById<ViennaTips>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxBenefitsTextView
        val taxBenefitsTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxMaxValueTextView
        val taxMaxValueTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxSubscriptTextView
        val taxSubscriptTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxSubtitleTextView
        val taxSubtitleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = DalraRelIds.taxTitleTextView
        val taxTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return FundTaxBinding(root as LinearLayout, taxAdditionalInfoTextView, taxBanner, taxBenefitsTextView, taxMaxValueTextView, taxSubscriptTextView, taxSubtitleTextView, taxTitleTextView)
    }
}
