/*
 * Holds an optional code string with its PrizeClickAction; equality and hashing use both fields,
 * and a null value hashes as 0.
 */
package app.progress

import advent.prizes.PrizeClickAction

class ActivationCode(val value: String?, val onClick: PrizeClickAction) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is ActivationCode && value == other.value && onClick == other.onClick
	}

	override fun hashCode(): Int {
		var result = value?.hashCode() ?: 0
		result = 31 * result + onClick.hashCode()
		return result
	}

	override fun toString(): String = "ActivationCode(value=$value, onClick=$onClick)"
}
