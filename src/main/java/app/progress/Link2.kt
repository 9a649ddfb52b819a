/*
 * Pairs a link string with a no-argument callback; two instances are equal only when both the link
 * and the callback compare equal.
 */
package app.progress

class Link2(val link: String, val onClick: Function0<*>) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Link2) return false
		if (link != other.link) return false
		return onClick == other.onClick
	}

	override fun hashCode(): Int {
		var result = link.hashCode()
		result = 31 * result + onClick.hashCode()
		return result
	}

	override fun toString(): String = "Link(link=$link, onClick=$onClick)"
}
