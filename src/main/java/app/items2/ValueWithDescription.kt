package app.items2

/**
 * Значение с описанием
 */
data class ValueWithDescription(
	val value: CharSequence,
	val description: CharSequence
): BaseItemType()
