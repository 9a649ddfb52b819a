/*
 * Inflates the free service text item layout and binds its condition image and description text.
 * It uses the same lookup scheme as FreeServiceDescriptionInflater, but with two required views
 * and no title.
 */
package app.proposition.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexFreeServicePdItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import android.widget.ImageView

object FreeServiceTextInflater : (LayoutInflater, ViewGroup, Boolean) -> TellarexFreeServicePdItemBinding {
	override fun invoke(parent: LayoutInflater, container: ViewGroup, attachToParent: Boolean): TellarexFreeServicePdItemBinding {
		val view = parent.inflate(R.layout.tellarex_free_service_pd_item, container, false)
		if (attachToParent) {
			container.addView(view)
		}
		// Lookup order is image, then description. targetId tracks the current lookup, so the
		// thrown message names whichever view is missing first.
		var targetId = R.id.conditionImageView
		val conditionImageView = ViewBindings.findChildViewById<ImageView>(view, targetId)
		if (conditionImageView != null) {
			targetId = R.id.descriptionTextView
			val descriptionTextView = ViewBindings.findChildViewById<ViennaTextView>(view, targetId)
			if (descriptionTextView != null) {
				// The image view is required here even though FreeServiceTextDelegate only writes
				// the description.
				return TellarexFreeServicePdItemBinding(view as ConstraintLayout, conditionImageView, descriptionTextView)
			}
		}
		val resourceName = view.getResources().getResourceName(targetId)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}
}
