/*
 * Inflates the portfolio statistics rest item layout and wraps its root, image button, slider
 * frame and slider view in a SliderControlsBinding. It is shaped as a three-argument function of
 * inflater, parent and attach flag. Each required child that is absent raises a
 * NullPointerException naming its resource name.
 */
package qualanor.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding2.SliderControlsBinding
import ralroro.res.LayoutIds
import ralroro.res.ViewIds
import ru.telvoro.ralroro.presentation.ui.customView.SliderView
import viewlookup.ViewLookup

object PortfolioRestBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SliderControlsBinding> {

	override operator fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	): SliderControlsBinding {
		// Inflation never attaches, so inflate returns this layout's own root for the child
		// lookups.
		val root = inflater.inflate(LayoutIds.ralroro_item_portfolio_statistics_rest, parent, false)
		if (attachToParent) {
			// A null parent with attachToParent true throws here.
			parent!!.addView(root)
		}
		val buttonView = (ViewLookup.findChildViewById(ViewIds.buttonView, root) as AppCompatImageButton?)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.buttonView))
		val sliderFrame = (ViewLookup.findChildViewById(ViewIds.sliderFrame, root) as FrameLayout?)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.sliderFrame))
		val sliderView = (ViewLookup.findChildViewById(ViewIds.sliderView, root) as SliderView?)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.sliderView))
		// Throws ClassCastException unless the layout root is a ConstraintLayout.
		return SliderControlsBinding(root as ConstraintLayout, buttonView, sliderFrame, sliderView)
	}
}
