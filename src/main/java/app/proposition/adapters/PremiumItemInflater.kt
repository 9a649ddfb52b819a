/*
 * Inflates the premium feature item layout for PropositionFeatureDelegate and binds three required
 * children: the additional info image, the feature image and the feature text.
 */
package app.proposition.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexPremiumItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object PremiumItemInflater : (LayoutInflater, ViewGroup, Boolean) -> TellarexPremiumItemBinding {
	override fun invoke(parent: LayoutInflater, container: ViewGroup, attachToParent: Boolean): TellarexPremiumItemBinding {
		// The view is not attached during inflation, so view stays the item root. addView attaches
		// it afterwards when attachToParent is true.
		val view = parent.inflate(R.layout.tellarex_premium_item, container, false)
		if (attachToParent) {
			container.addView(view)
		}
		// targetId moves forward with each lookup. If featureImageView is absent, the exception
		// names featureImageView rather than the view checked before it.
		var targetId = R.id.additionalInfoImageView
		val additionalInfoImageView = ViewBindings.findChildViewById<ImageView>(view, targetId)
		if (additionalInfoImageView != null) {
			targetId = R.id.featureImageView
			val featureImageView = ViewBindings.findChildViewById<ImageView>(view, targetId)
			if (featureImageView != null) {
				targetId = R.id.featureTextView
				val featureTextView = ViewBindings.findChildViewById<ViennaTextView>(view, targetId)
				if (featureTextView != null) {
					// The root must be a ConstraintLayout or the cast throws.
					return TellarexPremiumItemBinding(view as ConstraintLayout, additionalInfoImageView, featureImageView, featureTextView)
				}
			}
		}
		val resourceName = view.getResources().getResourceName(targetId)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}
}
