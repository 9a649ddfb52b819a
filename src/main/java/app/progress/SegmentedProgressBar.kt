/*
 * Progress implementation counting whole segments: an integer progress out of segmentCount, which
 * defaults to 7, with the badge shown and skeleton off by default. isCompleted returns the
 * skeleton flag and isVisible the badge flag.
 */
package app.progress

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel.Progress

class SegmentedProgressBar(val progress: Int, val segmentCount: Int = 7, private val description: String?,
                           val withBadge: Boolean = true, val skeleton: Boolean = false) : Progress {
	override fun isCompleted(): Boolean = skeleton
	override fun isVisible(): Boolean = withBadge
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SegmentedProgressBar) return false
		if (progress != other.progress) return false
		if (segmentCount != other.segmentCount) return false
		if (withBadge != other.withBadge) return false
		if (description != other.description) return false
		return skeleton == other.skeleton
	}

	// The interface requires a String; a missing description reads as empty, which the widget
	// treats like null (no badge row).
	override fun getDescription(): String = description.orEmpty()
	override fun hashCode(): Int {
		// The integer progress seeds the hash directly; for progress 3 and segmentCount 7, the
		// next line gives 31 × 3 + 7 = 100.
		var result = progress
		result = 31 * result + segmentCount
		result = 31 * result + withBadge.hashCode()
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + skeleton.hashCode()
		return result
	}

	override fun toString(): String =
		"SegmentedProgressBar(progress=$progress, segmentCount=$segmentCount, withBadge=$withBadge" +
					  ", description=$description, skeleton=$skeleton)"
}
