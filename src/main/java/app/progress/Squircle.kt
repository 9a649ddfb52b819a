/*
 * Describes a squircle icon by its ProgressIconType, an optional painter and optional background
 * and icon colors; it is the type of ProgressWidgetModel's current and previous squircle fields.
 */
package app.progress

import graphics.paint.BasePainter

import color.ColorValue

class Squircle(val type: ProgressIconType, val iconPainter: BasePainter?, val backgroundColor: ColorValue?,
               val iconColor: ColorValue?) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Squircle) return false
		if (type != other.type) return false
		if (iconPainter != other.iconPainter) return false
		if (backgroundColor != other.backgroundColor) return false
		if (iconColor != other.iconColor) return false
		return true
	}

	override fun hashCode(): Int {
		var result = type.hashCode()
		result = 31 * result + (iconPainter?.hashCode() ?: 0)
		// Colors enter the hash through their value property, and a null color or null value adds
		// 0.
		result = 31 * result + (backgroundColor?.value?.hashCode() ?: 0)
		result = 31 * result + (iconColor?.value?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"Squircle(type=$type, iconPainter=$iconPainter, backgroundColor=$backgroundColor, iconColor=$iconColor)"
}
