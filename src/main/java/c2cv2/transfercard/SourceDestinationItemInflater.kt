/*
 * Builds the source/destination item binding by hand. The layout is inflated unattached and added
 * to the container only if asked. Each required child is then looked up by id in a fixed order.
 * Only when all seven children are found is the binding built. Otherwise the first missing id is
 * turned into its resource name and thrown in a NullPointerException. One shared instance serves
 * as the inflater function for the transfer card delegate.
 */
package c2cv2.transfercard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import c2c.Ids
import c2c.Layouts
import ru.telvoro.c2cv2.databinding.C2cV2ItemSourceDestinationBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup

class SourceDestinationItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> C2cV2ItemSourceDestinationBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): C2cV2ItemSourceDestinationBinding {
        // Passing false keeps inflate returning the item root instead of the container, which the
        // cast below relies on.
        val root = inflater.inflate(Layouts.c2c_v2_item_source_destination, container, false)
        // When attachToParent is true the container must be non-null, or this line throws before
        // any lookup.
        if (attachToParent) container!!.addView(root)
        // The layout root must be a ConstraintLayout, otherwise this cast fails with
        // ClassCastException.
        val layout = root as ConstraintLayout
        // Required children are looked up in turn; missingId ends up as the first one not found
        var missingId = Ids.endGuidLine
        val endGuidLine = ViewLookup.findChildViewById(missingId, root) as Guideline?
        if (endGuidLine != null) {
            missingId = Ids.footerTextView
            val footerTextView = ViewLookup.findChildViewById(missingId, root) as ViennaTextView?
            if (footerTextView != null) {
                missingId = Ids.iconImageView
                val iconImageView = ViewLookup.findChildViewById(missingId, root) as ImageView?
                if (iconImageView != null) {
                    missingId = Ids.lowerSubtitleTextView
                    val lowerSubtitleTextView = ViewLookup.findChildViewById(missingId, root) as ViennaTextView?
                    if (lowerSubtitleTextView != null) {
                        missingId = Ids.startGuidLine
                        val startGuidLine = ViewLookup.findChildViewById(missingId, root) as Guideline?
                        if (startGuidLine != null) {
                            missingId = Ids.titleTextView
                            val titleTextView = ViewLookup.findChildViewById(missingId, root) as ViennaTextView?
                            if (titleTextView != null) {
                                missingId = Ids.upperSubtitleTextView
                                val upperSubtitleTextView =
                                    ViewLookup.findChildViewById(missingId, root) as ViennaTextView?
                                if (upperSubtitleTextView != null) {
                                    // The arguments are positional: the root, then the children in
                                    // the same order they were looked up.
                                    return C2cV2ItemSourceDestinationBinding(
                                        layout,
                                        endGuidLine,
                                        footerTextView,
                                        iconImageView,
                                        lowerSubtitleTextView,
                                        startGuidLine,
                                        titleTextView,
                                        upperSubtitleTextView,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if the icon is absent, missingId still
        // holds Ids.iconImageView and the message names that resource.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The inflater keeps no state, so one instance is shared.
         */
        val INFLATER = SourceDestinationItemInflater()
    }

}
