/*
 * Progress implementation carrying a fractional progress value, badge and skeleton flags and an
 * optional description; isCompleted returns the skeleton flag and isVisible the badge flag.
 */
package app.progress

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel.Progress

class ProgressBar2(val progress: Float, val withBadge: Boolean, private val description: String?,
                   val skeleton: Boolean) : Progress {
	override fun isCompleted(): Boolean = skeleton
	override fun isVisible(): Boolean = withBadge
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgressBar2) return false
		// The float is compared with compareTo, and hashCode folds the same four properties, so
		// equal bars also hash alike.
		if (progress.compareTo(other.progress) != 0) return false
		if (withBadge != other.withBadge) return false
		if (description != other.description) return false
		return skeleton == other.skeleton
	}

	// The interface requires a String; a missing description reads as empty, which the widget
	// treats like null (no badge row).
	override fun getDescription(): String = description.orEmpty()
	override fun hashCode(): Int {
		var result = progress.hashCode()
		result = 31 * result + withBadge.hashCode()
		// A null description contributes 0 to the hash.
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + skeleton.hashCode()
		return result
	}

	override fun toString(): String =
		"ProgressBar(progress=$progress, withBadge=$withBadge, description=$description, skeleton=$skeleton)"
}
