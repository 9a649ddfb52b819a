/*
 * Value object describing one progress widget: title and description, up to two Progress slots, an
 * optional activation code with its own title, a link, a hide-progress flag, and current and
 * previous squircle icons. Only title, description and progressLeft lack defaults. equals compares
 * all ten properties one by one, and hashCode folds the same ten in the same order, so models
 * built from equal parts are equal and hash alike.
 */
package app.progress

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel.Progress

class ProgressWidgetModel(val title: String, val description: String?, val progressLeft: Progress?,
                          val progressRight: Progress? = null, val activationCodeTitle: String? = null,
                          val activationCode: ActivationCode? = null, val link: Link2? = null,
                          val isHideProgress: Boolean = false, val squircle: Squircle? = null,
                          val previousSquircle: Squircle? = null) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgressWidgetModel) return false
		if (title != other.title) return false
		if (description != other.description) return false
		// Progress slots compare through their implementations' own equals, such as those of
		// ProgressBar2 and SegmentedProgressBar.
		if (progressLeft != other.progressLeft) return false
		if (progressRight != other.progressRight) return false
		if (activationCodeTitle != other.activationCodeTitle) return false
		if (activationCode != other.activationCode) return false
		if (link != other.link) return false
		if (isHideProgress != other.isHideProgress) return false
		if (squircle != other.squircle) return false
		if (previousSquircle != other.previousSquircle) return false
		return true
	}

	override fun hashCode(): Int {
		var result = title.hashCode()
		// Each step multiplies the running value by 31 before adding the next property's hash, and
		// a null property adds 0.
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (progressLeft?.hashCode() ?: 0)
		result = 31 * result + (progressRight?.hashCode() ?: 0)
		result = 31 * result + (activationCodeTitle?.hashCode() ?: 0)
		result = 31 * result + (activationCode?.hashCode() ?: 0)
		result = 31 * result + (link?.hashCode() ?: 0)
		result = 31 * result + isHideProgress.hashCode()
		result = 31 * result + (squircle?.hashCode() ?: 0)
		result = 31 * result + (previousSquircle?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"ProgressWidgetModel(title=$title, description=$description, progressLeft=$progressLeft" +
					  ", progressRight=$progressRight, activationCodeTitle=$activationCodeTitle" +
					  ", activationCode=$activationCode, link=$link, isHideProgress=$isHideProgress" +
					  ", squircle=$squircle, previousSquircle=$previousSquircle)"
}
