/*
 * Inflates the free service description item layout and builds its view binding by hand. It looks
 * up the condition image, description and title children in that order and throws on the first one
 * that is missing.
 */
package app.proposition.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexFreeServicePbItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object FreeServiceDescriptionInflater : (LayoutInflater, ViewGroup, Boolean) -> TellarexFreeServicePbItemBinding {
	override fun invoke(parent: LayoutInflater, container: ViewGroup, attachToParent: Boolean): TellarexFreeServicePbItemBinding {
		// Inflating with attachToParent false returns the item root itself. Inflating with true
		// would return the container, so attaching is done separately with addView.
		val view = parent.inflate(R.layout.tellarex_free_service_pb_item, container, false)
		if (attachToParent) {
			container.addView(view)
		}
		// targetId always holds the ID looked up last, so the thrown message names the first view
		// not found. For example, if the image is found but descriptionTextView is not, the error
		// names descriptionTextView.
		var targetId = R.id.conditionImageView
		val conditionImageView = ViewBindings.findChildViewById<ImageView>(view, targetId)
		if (conditionImageView != null) {
			targetId = R.id.descriptionTextView
			val descriptionTextView = ViewBindings.findChildViewById<ViennaTextView>(view, targetId)
			if (descriptionTextView != null) {
				targetId = R.id.titleTextView
				val titleTextView = ViewBindings.findChildViewById<ViennaTextView>(view, targetId)
				if (titleTextView != null) {
					// The root cast requires the layout's top element to be a ConstraintLayout.
					return TellarexFreeServicePbItemBinding(view as ConstraintLayout, conditionImageView, descriptionTextView, titleTextView)
				}
			}
		}
		val resourceName = view.getResources().getResourceName(targetId)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}
}
